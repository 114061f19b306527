/*
 * Holds a redirect URL and request id read from JSON; both are nullable, so either may be missing.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SodexoRedirectOptions(
	@Expose
	@SerializedName("redirectUrl")
	val redirectUrl: String?,
	@Expose
	@SerializedName("requestId")
	val requestId: String?,

)
