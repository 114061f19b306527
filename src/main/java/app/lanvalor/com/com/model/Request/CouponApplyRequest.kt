/*
 * Request body that sends a coupon name together with pgName, under JSON keys of the same names.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CouponApplyRequest(
       @Expose
    @SerializedName ("couponName")
    var couponName : String,
    @Expose
    @SerializedName ("pgName")
    var pgName : String
)
