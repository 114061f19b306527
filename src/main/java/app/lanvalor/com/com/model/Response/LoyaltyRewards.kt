/*
 * Pairs a BannerResponseStatus block with a RewardsData payload, read from the JSON keys status
 * and data.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyRewards(
    @SerializedName("status")  @Expose val status: BannerResponseStatus,
    @SerializedName("data")  @Expose val data: RewardsData,
)
