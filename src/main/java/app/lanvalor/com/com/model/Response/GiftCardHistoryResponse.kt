/*
 * Pairs a DataGiftCardHistory payload with a Status block, filled by Gson from the "data" and
 * "status" JSON keys.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardHistoryResponse(
    @Expose
    @SerializedName("data")
    val `data`: DataGiftCardHistory,
    @Expose
    @SerializedName("status")
    val status: Status
)
