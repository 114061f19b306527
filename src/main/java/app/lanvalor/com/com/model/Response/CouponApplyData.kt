/*
 * Carries the data part of a CouponApplyResponse: one CouponReward plus a list of CouponItems.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CouponApplyData(
        @Expose
        @SerializedName("reward")
        val reward: CouponReward,

        @Expose
        @SerializedName("items")
        val items: List<CouponItems>
)
