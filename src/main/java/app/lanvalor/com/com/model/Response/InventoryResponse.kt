/*
 * Pairs a BannerResponseStatus block with a list of ResponseInventory entries.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because data is a List, the JSON "data" value has to be an array.
 */
data class InventoryResponse(
    @Expose
    @SerializedName("status")
    val status: BannerResponseStatus,
    @Expose
    @SerializedName("data")
    val data:List<ResponseInventory>,
)
