/*
 * Groups search results that Gson decodes into three lists, for machines, items and categories,
 * all holding SearchResultItem entries of the same shape.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchItemData(
    @Expose
    @SerializedName("machineDetails") val machineDetails:List<SearchResultItem>,
    @Expose
    @SerializedName("itemDetails") val itemDetails:List<SearchResultItem>,
    @Expose
    @SerializedName("categoryDetails") val categoryDetails:List<SearchResultItem>,
)
