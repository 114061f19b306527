/*
 * Gson model for one slot entry, pairing a slot and item count with item fields keyed by mvId.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * mvOfferPrice is parsed as a Double, so fractional prices keep their decimals.
 */
data class slotDetails (

    @SerializedName("slotId")
    @Expose
    val slotId : Int,
    @SerializedName("count")
    @Expose
    val count : Int,
    @SerializedName("imageUrl")
    @Expose
    val imageUrl : String,
    @SerializedName("mvId")
    @Expose
    val mvId : Int,
    @SerializedName("mvOfferPrice")
    @Expose
    val mvOfferPrice : Double,
    @SerializedName("mvName")
    @Expose
    val mvName : String
)
