/*
 * Request body pairing a numeric vendingMachineId with a string orderId; the Kotlin types make
 * both fields required.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InitiatePickupRequest(
    @Expose
    @SerializedName ("vendingMachineId")
    var vendingMachineId : Int,
    @Expose
    @SerializedName ("orderId")
    var orderId : String
)
