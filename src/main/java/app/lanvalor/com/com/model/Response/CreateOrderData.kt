/*
 * Holds the order id and amount read from the "data" object of a create-order reply.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOrderData(
    @Expose
    @SerializedName("orderId")
    var orderId: String,
    @Expose
    @SerializedName("amount")
    var amount: Double
)
