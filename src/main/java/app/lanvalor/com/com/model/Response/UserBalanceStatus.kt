/*
 * Gson fills the status block of a balance reply: a success flag, plus code, message and
 * timestamp, which are all kept as plain strings.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserBalanceStatus(
    @SerializedName("code")
    @Expose
    val code: String,

    @SerializedName("message")
    @Expose
    val message: String,

    @SerializedName("success")
    @Expose
    val success: Boolean,

    @SerializedName("timestamp")
    @Expose
    val timestamp: String
)
