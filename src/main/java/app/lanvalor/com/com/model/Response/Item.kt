/*
 * Describes one entry with a price, a count, the mvId and slotId ids, a type label, image strings
 * and discount fields, each read by Gson from its same-named JSON key.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * amount is a Double but discountedAmount is an Int, and discountApplied is kept beside them as
 * its own flag.
 */
data class Item(
    @Expose
    @SerializedName("amount")
    val amount: Double,
    @Expose
    @SerializedName("count")
    val count: Int,
    @Expose
    @SerializedName("mvId")
    val mvId: Int,
    @Expose
    @SerializedName("mvName")
    val mvName: String,
    @Expose
    @SerializedName("slotId")
    val slotId: Int,
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("variantImages")
    val variantImages: List<String>,
    @Expose
    @SerializedName("discountApplied")
    val discountApplied: Boolean,
    @Expose
    @SerializedName("discountedAmount")
    val discountedAmount: Int
)
