/*
 * Envelope nesting a RequestUpdateProfile under the JSON key request, as {"request":{...}}.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(

    @SerializedName("request")
    @Expose
    var request: RequestUpdateProfile

)
