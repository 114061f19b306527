/*
 * Holds the status block of a clear-cart reply: a success flag, plus code, message and timestamp,
 * all three kept as plain strings without parsing.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClearCartStatus(
    @field:Expose
    @field:SerializedName("success")
    val success: Boolean,
    @field:Expose
    @field:SerializedName("code")
    val code: String,
    @field:Expose
    @field:SerializedName("message")
    val message: String,
    @field:Expose
    @field:SerializedName("timestamp")
    val timestamp: String
)
