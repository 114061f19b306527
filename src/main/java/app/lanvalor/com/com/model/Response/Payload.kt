/*
 * Holds one transaction record read from JSON by Gson, with each property filled from the key
 * named in its SerializedName annotation.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so callers can change them after parsing.
 */
data class Payload(
    @SerializedName("transactionId")
    @Expose
    var transactionId: Int,
    @SerializedName("orderId")
    @Expose
    var orderId: String,
    @SerializedName("transactionType")
    @Expose
    var transactionType: String,
    @SerializedName("opsType")
    @Expose
    var opsType: String,
    @SerializedName("timestamp")
    @Expose
    var timestamp: String,
    @SerializedName("amount")
    @Expose
    var amount: Double
)
