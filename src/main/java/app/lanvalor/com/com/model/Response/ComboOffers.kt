/*
 * Holds one combo offer parsed from JSON by Gson, with each property bound to the key in its
 * SerializedName.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so a parsed offer can be changed in place; price and actualPrice are
 * separate doubles.
 */
data class ComboOffers(
        @Expose
        @SerializedName("id")
        var id: Int,
        @Expose
        @SerializedName("name")
        var name: String,
        @Expose
        @SerializedName("description")
        var description: String,
        @Expose
        @SerializedName("price")
        var price: Double,
        @Expose
        @SerializedName("actualPrice")
        var actualPrice: Double,
        @Expose
        @SerializedName("image")
        var image: String,
        @Expose
        @SerializedName("activeCount")
        var activeCount: Int
)
