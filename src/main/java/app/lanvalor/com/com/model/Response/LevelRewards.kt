/*
 * Describes one reward tied to a milestone count, decoded from JSON, with a Double value and
 * redeemed and surprise flags.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LevelRewards(
    @SerializedName("milestoneCount")
    @Expose
    val milestoneCount: Int,

    @SerializedName("rewardType")
    @Expose
    val rewardType: String,

    @SerializedName("value")
    @Expose
    val value: Double,

    @SerializedName("isSurprise")
    @Expose
    val isSurprise: Boolean,

    @SerializedName("isRedeemed")
    @Expose
    val isRedeemed: Boolean,
)
