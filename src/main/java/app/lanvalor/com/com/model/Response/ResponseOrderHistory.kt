/*
 * Holds one order-history record as Gson parses it from JSON. Each property is bound to the JSON
 * key named in its SerializedName annotation. The nested orderLineItems list is parsed element by
 * element into OrderLineItem objects, so the record and its line items arrive together from one
 * payload.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only paymentId, username, coupon, couponDescription and cashback are typed nullable. Gson does
 * not run Kotlin's null checks, so a key missing from the JSON can still leave any other property
 * null at runtime.
 */
data class ResponseOrderHistory(
    @SerializedName("vendingMachineId")
    @Expose
    var vendingMachineId: Int,
    @SerializedName("vendingMachineAddress")
    @Expose
    var vendingMachineAddress: String,
    @SerializedName("paymentId")
    @Expose
    var paymentId: Int?,
    @SerializedName("orderId")
    @Expose
    var orderId: String,
    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String,
    @SerializedName("status")
    @Expose
    var status: String,
    @SerializedName("amount")
    @Expose
    var amount: Double,
    @SerializedName("mrp")
    @Expose
    var mrp: Double,
    @SerializedName("username")
    @Expose
    var username: String?,
    @SerializedName("email")
    @Expose
    var email: String,
    @SerializedName("phone")
    @Expose
    var phone: String,
    @SerializedName("coupon")
    @Expose
    var coupon: String?,
    @SerializedName("couponDescription")
    @Expose
    var couponDescription: String?,
    @SerializedName("cashback")
    @Expose
    var cashback: String?,
    @SerializedName("source")
    @Expose
    var source: String,
    @SerializedName("pickupTime")
    @Expose
    var pickupTime: Long,
    @SerializedName("dcCode")
    @Expose
    var dcCode: String,
    @SerializedName("userId")
    @Expose
    var userId: Int,
    @SerializedName("successful")
    @Expose
    var successful: Boolean,
    @SerializedName("orderLineItems")
    @Expose
    var orderLineItems: List<OrderLineItem>,
)
