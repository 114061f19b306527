/*
 * Pairs an InitiatePaymentData payload with a Status block, read by Gson from the "data" and
 * "status" keys.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InitatePaymentResponse(
    @Expose
    @SerializedName("data")
    val `data`: InitiatePaymentData,
    @Expose
    @SerializedName("status")
    val status: Status
)
