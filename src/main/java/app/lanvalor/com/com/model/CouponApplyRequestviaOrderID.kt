/*
 * Request body pairing a text order ID with a numeric coupon ID, sent as orderId and couponId.
 */
package app.lanvalor.com.com.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CouponApplyRequestviaOrderID(
     @Expose
     @SerializedName("orderId") val orderId: String,
     @Expose
     @SerializedName("couponId")val couponId: Int
)
