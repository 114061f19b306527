/*
 * Carries an authentication reply that Gson fills from the JSON keys named in each SerializedName.
 */
package app.lanvalor.com.com.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * statusCode is a String, so compare it as text.
 */
data class Authenticate(
     @Expose @SerializedName("status") var status: String,
     @Expose @SerializedName("statusCode") var statusCode: String,
     @Expose @SerializedName("statusMessage") var statusMessage: String,
     @Expose @SerializedName("response") var response: ResponsAuthenticate,
     @Expose @SerializedName("successful") var successful: Boolean
)
