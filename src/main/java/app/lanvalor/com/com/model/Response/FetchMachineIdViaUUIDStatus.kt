/*
 * Holds a reply's status block: a success flag plus code, message and timestamp text, each read by
 * Gson from its same-named JSON key.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * code and timestamp stay raw strings, and nothing here parses them.
 */
data class FetchMachineIdViaUUIDStatus(
    @Expose
    @SerializedName("success")
    val success: Boolean,
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("message")
    val message: String,
    @Expose
    @SerializedName("timestamp")
    val timestamp: String
)
