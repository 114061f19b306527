/*
 * Gson model for a resend-OTP reply, holding the send status as a string and a request id.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class responseResendOtp (

    @Expose
    @SerializedName("otpSent")
    var otpSent: String,

    @Expose
    @SerializedName("requestId")
    var requestId: String
)
