/*
 * Nests a RequestBusinesProfile under the JSON "request" key; unlike the other wrappers here, the
 * field is nullable.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BusinessProfileRegisterRequest( @Expose
                                           @SerializedName("request")
                                           var request: RequestBusinesProfile?)
