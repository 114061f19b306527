/*
 * Holds one product entry that Gson maps from JSON, with the annotations placed on the constructor
 * properties.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property slotid reads the key slot, and every property is a mutable var.
 */
data class ProductModel(
    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("image_url")
    @Expose
    var image_url: String?,


    @SerializedName("price")
    @Expose
    var price: Double?,


    @SerializedName("cart_quantity")
    @Expose
    var cart_quantity: Int?,


    @SerializedName("slot")
    @Expose
    var slotid: Int,

    @SerializedName("active")
    @Expose
    var active: Boolean,

    @SerializedName("count")
    @Expose
    var count: Int,


    )
