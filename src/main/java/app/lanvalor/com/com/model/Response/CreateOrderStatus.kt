/*
 * Carries the create-order status block: a success flag, a code, a message and a timestamp, each
 * read from the JSON key of the same name.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOrderStatus(
    @Expose
    @SerializedName("success")
    var success: Boolean,
    @Expose
    @SerializedName("code")
    var code: String,
    @Expose
    @SerializedName("message")
    var message: String,
    @Expose
    @SerializedName("timestamp")
    var timestamp: String
)
