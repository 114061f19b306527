/*
 * Gson response body for active orders: a Status plus the ActiveOrderData list under the data key.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActiveOrder(

		@field:Expose
	@field:SerializedName("status")
	val status: Status,

		@field:Expose
	@field:SerializedName("data")
	val data: List<ActiveOrderData>
)
