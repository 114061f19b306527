/*
 * Describes one coupon read from JSON by Gson: its id, numeric type, display text, image, terms
 * and applicability.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isApplicable is held as a String, not a Boolean, so any check of it compares text; reason is a
 * separate string.
 */
data class CouponData(
        @Expose
        @SerializedName("couponId")
        val couponId: Int,

        @Expose
        @SerializedName("couponType")
        val couponType: Int,

        @Expose
        @SerializedName("couponName")
        val couponName: String,

        @Expose
        @SerializedName("couponDescription")
        val couponDescription: String,

        @Expose
        @SerializedName("couponImage")
        val couponImage: String,

        @Expose
        @SerializedName("isApplicable")
        val isApplicable: String,

        @Expose
        @SerializedName("tnc")
        val tnc: String,

        @Expose
        @SerializedName("reason")
        val reason: String
)
