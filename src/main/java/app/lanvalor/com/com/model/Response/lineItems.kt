/*
 * Gson maps one order line's JSON object onto these properties. Because each field carries
 * @SerializedName, a Kotlin property can be renamed without changing the JSON key it reads.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so callers can change a field in place after parsing.
 */
data class lineItems (
    @SerializedName("id")
    @Expose
    var id:Int,
    @SerializedName("skuGroupId")
    @Expose
    var skuGroupId:Int,
    @SerializedName("variantId")
    @Expose
    var variantId: Int,
    @SerializedName("productName")
    @Expose
    var productName: String,
    @SerializedName("unitCount")
    @Expose
    var unitCount: Int,
    @SerializedName("mrp")
    @Expose
    var mrp: Double,
    @SerializedName("offerPrice")
    @Expose
    var offerPrice: Double,
    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String
)
