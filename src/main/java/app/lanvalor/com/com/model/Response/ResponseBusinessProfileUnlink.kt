/*
 * Holds a device id and its active flag as returned after an unlink.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson reads these from the keys deviceId and active.
 */
data class ResponseBusinessProfileUnlink(

	@field:SerializedName("deviceId")
	@field:Expose
	val deviceId: String,

	@field:SerializedName("active")
	@field:Expose
	val active: Boolean
)
