/*
 * Describes one coupon offer parsed from JSON: its id and type string, plus a flat type id and a
 * flat amount held as Double.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OfferDetails(
    @SerializedName("couponId") @Expose val couponId: Int,
    @SerializedName("couponType") @Expose val couponType: String,
    @SerializedName("flatTypeId")@Expose val flatTypeId: Int,
    @SerializedName("flatAmount") @Expose val flatAmount: Double
)
