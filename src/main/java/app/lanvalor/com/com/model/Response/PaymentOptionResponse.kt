/*
 * Wraps a status object and a list of payment option entries, read from the JSON keys status and
 * data.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentOptionResponse(
    @SerializedName("status")
    @Expose
    val status: paymentOptionStatus,
    @SerializedName("data")
    @Expose
    val data: List<paymentOptionData>
)
