/*
 * Holds the common status block of API replies, which Gson fills from the JSON keys success, code,
 * message and timestamp.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Status (
    @SerializedName("success")
    @Expose
    var success: Boolean,

    @SerializedName("code")
    @Expose
    var code: String,

    @SerializedName("message")
    @Expose
    var message: String,

    @SerializedName("timestamp")
    @Expose
    var timestamp: String
)
