/*
 * Pairs a Status object with one ProductData, read from the JSON keys status and data.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(
    @SerializedName("status")
    @Expose
    val status: Status,
    @SerializedName("data")
    @Expose
    val data: ProductData
)
