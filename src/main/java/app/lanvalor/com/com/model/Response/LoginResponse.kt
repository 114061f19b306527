/*
 * Holds the login reply parsed from JSON by Gson: a status envelope with code, message and success
 * flag, wrapping a nested payload of type responseLogin.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse (

	@SerializedName("status") @Expose val status : String,
	@SerializedName("statusCode") @Expose val statusCode : String,
	@SerializedName("statusMessage") @Expose val statusMessage : String,
	@SerializedName("successful") @Expose val successful : Boolean,
	@SerializedName("response") @Expose val response : responseLogin
)
