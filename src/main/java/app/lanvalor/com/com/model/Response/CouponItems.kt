/*
 * One entry from the items list of CouponApplyData.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Has the same five keys and types as CouponReward, yet is a separate class.
 */
data class CouponItems(
        @Expose
        @SerializedName("mvId")
        val mvId: Int,

        @Expose
        @SerializedName("mvName")
        val mvName: String,

        @Expose
        @SerializedName("count")
        val count: Int,

        @Expose
        @SerializedName("amount")
        val amount: Double,

        @Expose
        @SerializedName("type")
        val type: String
)
