/*
 * Pairs the create-order status block with its order data, read from the JSON "status" and "data"
 * keys.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @Expose
    @SerializedName("status")
    var status: CreateOrderStatus,
    @Expose
    @SerializedName("data")
    var data: CreateOrderData
)
