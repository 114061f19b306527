/*
 * Gson model for the reply to a resend-OTP call. Status strings and a success flag wrap the
 * responseResendOtp payload found under the "response" key.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResendOTPResponse (

        @Expose @SerializedName("status") var status: String,
        @Expose @SerializedName("statusCode") var statusCode: String,
        @Expose @SerializedName("statusMessage") var statusMessage: String,
        @Expose @SerializedName("response") var response: responseResendOtp,
        @Expose @SerializedName("successful") var successful: Boolean

)
