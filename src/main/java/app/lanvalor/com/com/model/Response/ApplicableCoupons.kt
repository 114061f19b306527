/*
 * Gson response for applicable coupons: a BannerResponseStatus, not Status, plus a list of
 * CouponData.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApplicableCoupons(
    @Expose
    @SerializedName("status")
    val status: BannerResponseStatus,
    @Expose
    @SerializedName("data")
    val data: List<CouponData>
)
