/*
 * Holds the status block of an order-details reply: a success flag plus code, message and
 * timestamp, all as strings.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderDetailsStatus (
    @Expose
    @SerializedName("success")
    var success: Boolean ,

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
