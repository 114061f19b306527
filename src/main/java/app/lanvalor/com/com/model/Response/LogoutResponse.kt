/*
 * Holds the logout reply parsed from JSON: the same status envelope as the login reply, but its
 * response arrives as a plain string.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("status") @Expose val status : String,
    @SerializedName("statusCode") @Expose val statusCode : String,
    @SerializedName("statusMessage") @Expose val statusMessage : String,
    @SerializedName("response") @Expose val response : String,
    @SerializedName("successful") @Expose val successful : Boolean
)
