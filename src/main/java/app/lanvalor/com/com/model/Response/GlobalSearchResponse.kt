/*
 * Pairs a SearchItemData payload with a BannerResponseStatus block, read by Gson from the "data"
 * and "status" keys.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The status type here is BannerResponseStatus, unlike the Status used by GiftCardHistoryResponse.
 */
data class GlobalSearchResponse(
    @Expose
    @SerializedName("status")
    val status: BannerResponseStatus,
    @Expose
    @SerializedName("data")
    val `data`: SearchItemData

)
