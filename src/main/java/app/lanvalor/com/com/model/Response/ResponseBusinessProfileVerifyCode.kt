/*
 * Holds the payment gateway id and display name returned when a code is verified, each read from
 * the JSON key of the same name.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseBusinessProfileVerifyCode(

	@field:SerializedName("paymentGatewayId")
	@field:Expose
	val paymentGatewayId: Int,

	@field:SerializedName("displayName")
	@field:Expose
	val displayName: String
)
