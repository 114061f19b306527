/*
 * Describes one product parsed from JSON, with price fields, image locations and nested
 * ProductDetails and OfferDetails objects.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Three JSON keys are snake_case: image_paths and product_details map to camelCase properties,
 * while offer_details keeps its JSON name as the property name.
 */
data class ProductData(
    @SerializedName("productName")
    @Expose
    val productName: String,
    @SerializedName("mvId")
    @Expose
    val mvId: Int,
    @SerializedName("mrp")
    @Expose
    val mrp: Double,
    @SerializedName("mvOfferPrice")
    @Expose
    val mvOfferPrice: Double,
    @SerializedName("primaryImage")
    @Expose
    val primaryImage: String,
    @SerializedName("isVeg")
    @Expose
    val isVeg: Boolean,
    @SerializedName("activeCount")
    @Expose
    val activeCount: Int,
    @SerializedName("image_paths")
    @Expose
    val imagePaths: List<String>,
    @SerializedName("product_details")
    @Expose
    val productDetails: ProductDetails,
    @SerializedName("offer_details")
    @Expose
    val offer_details: OfferDetails
)
