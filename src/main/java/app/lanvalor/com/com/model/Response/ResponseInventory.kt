/*
 * Holds one inventory slot as parsed from JSON: its id, its active flag and count, an item's id
 * and name, its mrp and offer price, an image path and nested offer details.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseInventory(

	@field:SerializedName("slot_id")
	@field:Expose
	val slotId: Int,

	@field:SerializedName("active")
	@field:Expose
	val active: Boolean,

	@field:SerializedName("active_count")
	@field:Expose
	val active_count: Int,

	@field:SerializedName("mv_id")
	@field:Expose
	val mv_id: Int,

	@field:SerializedName("mv_name")
	@field:Expose
	val mv_name: String,

	@field:SerializedName("mrp")
	@field:Expose
	val mrp: Double,

	@field:SerializedName("offer_price")
	@field:Expose
	val offer_price: Double,

	@field:SerializedName("image_path")
	@field:Expose
	val image_path: String,

	@field:SerializedName("offer_details")
	@field:Expose
	val offerDetails: OfferDetails,
var count: Int
)
