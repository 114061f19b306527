package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the create-order call; payment_method_key is "regular" for a cart order and "recharge"
 * for a wallet top-up.
 */
data class CreateOrderRequest(
    @Expose
    @SerializedName("payment_method_key")
    var payment_method_key: String
)
