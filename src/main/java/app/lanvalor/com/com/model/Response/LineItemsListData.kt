/*
 * Holds one product line item from JSON, with its list price and offer price. It implements
 * Serializable, so it can travel through Java serialization such as Intent extras.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The ids and unitCount use java.lang.Integer rather than Kotlin Int, so they are boxed objects
 * and must be compared with equals.
 */
data class LineItemsListData(
    @SerializedName("id")
    @Expose
    val id: Integer,
    @SerializedName("skuGroupId")
    @Expose
    val skuGroupId: Integer,
    @SerializedName("variantId")
    @Expose
    val variantId: Integer,
    @SerializedName("productName")
    @Expose
    val productName: String,
    @SerializedName("unitCount")
    @Expose
    val unitCount: Integer,
    @SerializedName("mrp")
    @Expose
    val mrp: Double,
    @SerializedName("offerPrice")
    @Expose
    val offerPrice: Double,
    @SerializedName("imageUrl")
    @Expose
    val imageUrl: String,
) : Serializable
