/*
 * Holds one active order parsed by Gson, each property filled from the JSON key named in its
 * SerializedName, with the nested lineItems array read as a list of LineItemsListData.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because it implements Serializable, Java serialization of an instance succeeds only if every
 * LineItemsListData in lineItems is also serializable; otherwise writing it throws
 * NotSerializableException.
 */
data class ActiveOrderData(
    @Expose
    @SerializedName("orderId")
    val orderId: String,

    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("displayStatus")
    val displayStatus: String,
    @Expose
    @SerializedName("vendingMachineId")
    val vendingMachineId: Int,
    @Expose
    @SerializedName("vendingMachineAddress")
    val vendingMachineAddress: String,

    @Expose
    @SerializedName("paymentId")
    val paymentId: Int,

    @Expose
    @SerializedName("amount")
    val amount: Double,

    @Expose
    @SerializedName("source")
    val source: String,

    @Expose
    @SerializedName("pickupTime")
    val pickupTime: String,


    @Expose
    @SerializedName("pickupTimeMillis")
    val pickupTimeMillis: Long,

    @Expose
    @SerializedName("createdAt")
    val createdAt: String,


    @Expose
    @SerializedName("dcCode")
    val dcCode: String,

    @Expose
    @SerializedName("lineItems")
    val lineItems: List<LineItemsListData>
) : Serializable
