/*
 * Forwards order lifecycle calls to the order service: history, details, creation, pickup,
 * cancellation, active order, auth codes and a price-capped product lookup. Each method returns
 * the service's Response unchanged and catches nothing. Callers must therefore run in a coroutine
 * and handle both HTTP errors and thrown exceptions themselves.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.BalanceResponse
import app.lanvalor.com.com.model.Request.AuthCodeOrderVerifyRequest
import app.lanvalor.com.com.model.Request.CreateOrderRequest
import app.lanvalor.com.com.model.Request.InitiatePickupRequest
import app.lanvalor.com.com.model.Request.OrderHistoryRequest
import app.lanvalor.com.com.model.Response.ActiveOrder
import app.lanvalor.com.com.model.Response.AuthCodeOptionsData
import app.lanvalor.com.com.model.Response.AuthCodeVerifyResponse
import app.lanvalor.com.com.model.Response.CancelOrderResponse
import app.lanvalor.com.com.model.Response.CreateOrderResponse
import app.lanvalor.com.com.model.Response.InitatePickUpResponse
import app.lanvalor.com.com.model.Response.OrderDetailsResponse
import app.lanvalor.com.com.model.Response.OrderHistoryResponse
import app.lanvalor.com.com.service.api.OrderService

import retrofit2.Response

class OrderRepository(private val orderService: OrderService) {

    suspend fun fetchOrderHistory(orderHistoryRequest: OrderHistoryRequest):Response<OrderHistoryResponse>{
        return orderService.fetchOrderHistory(orderHistoryRequest)
    }
    /**
     * The order id is a String here, while CreateOrder takes its machine id as an Int.
     */
    suspend fun fetchOrderDetails(orderId: String):Response<OrderDetailsResponse>{
        return orderService.fetchOrderDetails(orderId)
    }
    suspend fun CreateOrder(machineId: Int?,createOrderRequest: CreateOrderRequest):Response<CreateOrderResponse>{
        // machineId is sent as text, so 42 becomes "42". A null does not throw; Kotlin's toString
        // on a nullable receiver turns it into the four-character string "null".
        return orderService.CreateOrder(machineId.toString(),createOrderRequest)
    }

    suspend fun initiatePickup(initiatePickupRequest: InitiatePickupRequest):Response<InitatePickUpResponse>{
        // Exposes the service method inititatePickup under the name initiatePickup.
        return orderService.inititatePickup(initiatePickupRequest)
    }

    /**
     * Keyed only by the order id string; no request body is sent.
     */
    suspend fun cancelOrder(orderId: String):Response<CancelOrderResponse>{
        return orderService.cancelOrder(orderId)
    }
    suspend fun activeOrder():Response<ActiveOrder>{
        // Takes no arguments; it maps to fetchActiveOrder on the service.
        return orderService.fetchActiveOrder()
    }
    suspend fun fetchAuthCodes(orderId: String): Response<AuthCodeOptionsData> {
        return orderService.fetchAuthCodes(orderId)
    }

    /**
     * Takes a request body rather than a bare order id, unlike fetchAuthCodes.
     */
    suspend fun verifyAuthCode(authCodeVerify: AuthCodeOrderVerifyRequest): Response<AuthCodeVerifyResponse> {
        return orderService.verifyAuthCode(authCodeVerify)
    }

    suspend fun fetchProductUnderAmount(machineID:Int,priceMax:Double): Response<BalanceResponse> {
        // Named arguments map machineID to machineId and priceMax to price_max, so the call stays
        // correct if the service reorders its parameters.
        return orderService.fetchProductUnderAmount(machineId = machineID, price_max = priceMax)
    }
}
