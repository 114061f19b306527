/*
 * Gson fills the status block of a payment options reply: a success flag, plus code, message and
 * timestamp strings.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class paymentOptionStatus(
    @SerializedName("success")
    @Expose
    val success: Boolean,

    @SerializedName("code")
    @Expose
    val code: String,

    @SerializedName("message")
    @Expose
    val message: String,

    @SerializedName("timestamp")
    @Expose
    val timestamp: String,
)
