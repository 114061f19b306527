/*
 * Holds one coupon entry read from JSON, mapping the couponId, couponName and couponType keys to
 * properties of the same names.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoApplyCouponData(
    @SerializedName("couponId")
    @Expose
    val couponId: Int,
    @SerializedName("couponName")
    @Expose
    val couponName: String,

    @SerializedName("couponType")
    @Expose
    val couponType: Int,
) {
}
