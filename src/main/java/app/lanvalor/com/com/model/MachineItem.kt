package app.lanvalor.com.com.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Property names keep the snake_case JSON keys. Gson fills fields reflectively, bypassing Kotlin
 * null checks, so a key missing from the payload leaves a non-null String null and numbers at 0 or
 * false. mrp and offer_price are Doubles; quantity_value stays text.
 */
data class MachineItem(
    @Expose @SerializedName("slot_id") val slot_id: Int,  // Slot ID of the item
    @Expose @SerializedName("active") val active: Boolean,  // Active status of the item
    @Expose @SerializedName("active_count") val active_count: Int,
    @Expose @SerializedName("mv_id") val mv_id: Int,
    @Expose @SerializedName("mv_name") val mv_name: String,  // Name of the item
    @Expose @SerializedName("mrp") val mrp: Double,  // Maximum Retail Price of the item
    @Expose @SerializedName("offer_price") val offer_price: Double,  // Offer price of the item
    @Expose @SerializedName("quantity_value") val quantity_value: String?,  // Quantity value (nullable)
    @Expose @SerializedName("quantity_type") val quantity_type: String?,  // Type of the quantity (nullable)
    @Expose @SerializedName("with_packaging_weight") val with_packaging_weight: String?,  // Weight of the item with packaging (nullable)
    @Expose @SerializedName("mv_description") val mv_description: String?,  // Description of the item (nullable)
    @Expose @SerializedName("image_path") val image_path: String?,  // Path to the item's image (nullable)
    @Expose @SerializedName("offer_details") val offer_details: String?  // Offer details (nullable)
)
