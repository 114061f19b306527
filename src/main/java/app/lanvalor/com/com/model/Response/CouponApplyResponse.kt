/*
 * Top-level JSON shape: a status object read into CouponApplyStatus and a data object read into
 * CouponApplyData.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CouponApplyResponse(
        @Expose
        @SerializedName("status")
        val status: CouponApplyStatus,
        @Expose
        @SerializedName("data")
        val data: CouponApplyData

)
