/*
 * Holds one order as parsed from JSON, covering its status text, vending machine, payment, amount,
 * pickup time, coupon and line items.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Most fields are var, so they can be reassigned after parsing, while pickupTimeMillis and
 * createdAt are val and fixed once built; couponId is the only nullable field, so an order without
 * a coupon can carry null there.
 */
data class OrderDetailsData(
    @SerializedName("orderId") @Expose var orderId: String,
    @SerializedName("status") @Expose var status: String,
    @SerializedName("displayStatus") @Expose var displayStatus: String,
    @SerializedName("vendingMachineId") @Expose var vendingMachineId: Int,
    @SerializedName("vendingMachineAddress") @Expose var vendingMachineAddress: String,
    @SerializedName("paymentId") @Expose var paymentId: Int,
    @SerializedName("amount") @Expose var amount: Double,
    @SerializedName("source") @Expose var source: String,
    @SerializedName("dcCode") @Expose var dcCode: String,
    @SerializedName("pickupTime") @Expose  var pickupTime: String,
    @SerializedName("lineItems") @Expose var lineItems: List<lineItems>,
    @SerializedName("pickupTimeMillis") @Expose val pickupTimeMillis: Long,
    @SerializedName("createdAt")  @Expose val createdAt: String,
    @SerializedName("couponId")  @Expose var couponId: Int?,
    @SerializedName("isContactlessAllowed")  @Expose var isContactlessAllowed: Boolean,
)
