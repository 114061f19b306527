/*
 * Describes one ordered item: which variant of which SKU group it is, how many were ordered, its
 * image, and two prices.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The prices are Doubles, so sums over items can carry floating-point rounding, and id is a string
 * while both group and variant ids are integers.
 */
data class OrderLineItem (
    @Expose
    @SerializedName("id")
    var id:String,

    @Expose
    @SerializedName("skuGroupId")
    var skuGroupId :Int,

    @Expose
    @SerializedName("variantId")
    var variantId:Int,

    @Expose
    @SerializedName("variantName")
    var variantName:String,

    @Expose
    @SerializedName("variantFormType")
    var variantFormType:String,

    @Expose
    @SerializedName("itemQuantity")
    var itemQuantity:Int,

    @Expose
    @SerializedName("imageUrl")
    var imageUrl:String,

    @Expose
    @SerializedName("offerPrice")
    var offerPrice:Double,

    @Expose
    @SerializedName("mrp")
    var mrp:Double
)
