/*
 * Status block of a CouponApplyResponse.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only success is typed as Boolean; code, message and timestamp stay plain strings with no parsing
 * here.
 */
data class CouponApplyStatus(
        @Expose
        @SerializedName("success")
        val success: Boolean,
        @Expose
        @SerializedName("code")
        val code: String,
        @Expose
        @SerializedName("message")
        val message: String,
        @Expose
        @SerializedName("timestamp")
        val timestamp: String
)
