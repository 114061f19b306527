/*
 * Holds a wallet link state and an isExistingPaytmUser value. The latter is a nullable String, so
 * a missing or null key gives null, and both properties can be reassigned.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseLinkWallet(

	@field:SerializedName("state")
	@field:Expose
	var state: String,

	@field:SerializedName("isExistingPaytmUser")
	@field:Expose
	var isExistingPaytmUser: String?
)
