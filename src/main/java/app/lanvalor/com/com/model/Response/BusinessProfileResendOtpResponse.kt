/*
 * Holds the JSON envelope for a resend-OTP reply, with Gson binding each SerializedName key to a
 * read-only property.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Status, statusCode and statusMessage are all strings, so codes compare as text; the nested
 * payload goes to ResponseBusinessProfileResendOtp.
 */
data class BusinessProfileResendOtpResponse(
        @Expose
        @SerializedName("status")
        val status: String,
        @Expose
        @SerializedName("statusCode")
        val statusCode: String,
        @Expose
        @SerializedName("statusMessage")
        val statusMessage: String,
        @Expose
        @SerializedName("successful")
        val successful: Boolean,
        @Expose
        @SerializedName("response")
        val response: ResponseBusinessProfileResendOtp
)
