/*
 * Holds the product details that Gson reads from JSON. Each property is bound to its JSON key by
 * annotations on its backing field.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property unit reads the key quantityType, so renaming it in Kotlin leaves the JSON mapping
 * unchanged. The property fssaiNumber is the only one typed as nullable.
 */
data class ProductDetails(

    @field:SerializedName("description")
    @field:Expose
    val description: String,

    @field:SerializedName("shelfLife")
    @field:Expose
    val shelfLife: String,

    @field:SerializedName("packageWeight")
    @field:Expose
    val packageWeight: String,

    @field:SerializedName("quantityType")
    @field:Expose
    val unit: String,

    @field:SerializedName("quantityValue")
    @field:Expose
    val quantityValue: String,

    @field:SerializedName("hsnCode")
    @field:Expose
    val hsnCode: Int,

    @field:SerializedName("quantity")
    @field:Expose
    val quantity: Int,

    @field:SerializedName("mealType")
    @field:Expose
    val mealType: String,

    @field:SerializedName("brandName")
    @field:Expose
    val brandName: String,

    @field:SerializedName("microwaveHeatingRequired")
    @field:Expose
    val microwaveHeatingRequired: Boolean,

    @field:SerializedName("fssaiNumber")
    @field:Expose
    val fssaiNumber: String?
)
