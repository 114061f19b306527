/*
 * Holds one entry of a Gson-parsed list of specials, with slot, pricing, cashback, name and image
 * data.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property except slot_id is nullable, so keys missing from the JSON stay null. Callers must
 * null-check prices, cashback, name and image path before using them.
 */
data class TodaysSpecial (

    @SerializedName("priority")
    @Expose
    val priority: Int?,

    @SerializedName("cashback_flat")
    @Expose
    val cashback_flat: Double?,

    @SerializedName("cashback_percent")
    @Expose
    val cashback_percent: Double?,

    @SerializedName("slot_id")
    @Expose
    val slot_id: Int,

    @SerializedName("active_count")
    @Expose
    val active_count: Int?,

    @SerializedName("mv_id")
    @Expose
    val mv_id: Int?,

    @SerializedName("mv_name")
    @Expose
    val mv_name: String?,

    @SerializedName("mrp")
    @Expose
    val mrp: Double?,

    @SerializedName("offer_price")
    @Expose
    val offer_price: Double?,

    @SerializedName("image_path")
    @Expose
    val image_path: String?
)
