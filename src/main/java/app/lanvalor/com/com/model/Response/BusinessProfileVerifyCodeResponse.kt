/*
 * Holds the JSON envelope for a verify-code reply, mapping status, statusCode, statusMessage and
 * successful onto immutable properties.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The verification-specific body is read from the response key into
 * ResponseBusinessProfileVerifyCode; statusCode stays a string rather than a number.
 */
data class BusinessProfileVerifyCodeResponse(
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
        val response: ResponseBusinessProfileVerifyCode
)
