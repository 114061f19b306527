/*
 * Wraps a RequestBusinessProfileVerifyCode under the JSON "request" key, so its fields sit one
 * level down in the body.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BusinessProfileVerifyCodeRequest( @Expose
                                             @SerializedName("request")
                                             var request: RequestBusinessProfileVerifyCode)
