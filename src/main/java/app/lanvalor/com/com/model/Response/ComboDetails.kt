/*
 * Describes one combo as Gson reads it from JSON: an id and a count, plus an optional name,
 * description, image URL and two prices.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * itemsList maps from JSON key items; if a key is missing, Gson leaves id and count at 0 and the
 * nullable fields null.
 */
data class ComboDetails(
    @field:Expose
    @field:SerializedName("id")
    var id: Int,

    @field:Expose
    @field:SerializedName("name")
    var name: String?,

    @field:Expose
    @field:SerializedName("description")
    var description: String?,

    @field:Expose
    @field:SerializedName("imageUrl")
    var imageUrl: String?,

    @field:Expose
    @field:SerializedName("count")
    var count: Int,

    @field:Expose
    @field:SerializedName("totalPrice")
    var totalPrice: Double?,

    @field:Expose
    @field:SerializedName("actualPrice")
    var actualPrice: Double?,

    @field:Expose
    @field:SerializedName("items")
    var itemsList: List<Items>?,

    )
