/*
 * Envelope that nests a RequestResentOtp object under the JSON key request.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResentOTPRequest(

    @SerializedName("request")
    @Expose
    var request: RequestResentOtp

)
