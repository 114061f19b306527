/*
 * Declares Retrofit endpoints across the order lifecycle: listing history, browsing items under a
 * price cap at a machine, creating an order at a machine, reading its details or the active order,
 * generating and verifying contactless codes, cancelling, and starting pickup. Every method is a
 * suspend call returning Response. Non-2xx statuses arrive as unsuccessful responses, while
 * network failures are thrown from the call. Order ids travel as path strings; machine ids are an
 * Int or a String depending on the endpoint.
 */
package app.lanvalor.com.com.service.api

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderService {

    @Headers("Content-Type: application/json")
    @POST("/order/order/orderhistory")
    suspend fun fetchOrderHistory(
        @Body orderHistoryRequest : OrderHistoryRequest
    ): Response<OrderHistoryResponse>

    /**
     * price_max is written with toString, so 50.0 is sent as price_max=50.0 in the query.
     */
    @GET("/consumerbe/api/v2/outlet/{machineId}/items-with-balance")
    @Headers("Content-Type: application/json")
    suspend fun fetchProductUnderAmount(
        @Path("machineId") machineId : Int,
        @Query("price_max") price_max : Double,
    ): Response<BalanceResponse>

    @GET("/consumerbe/api/v2/order/active")
    @Headers("Content-Type: application/json")
    suspend fun fetchActiveOrder(): Response<ActiveOrder>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * instead of the host root. Retrofit URL-encodes orderId.
     */
    @GET("consumerbe/api/v1/contactless/generate-code/{orderId}")
    @Headers("Content-Type: application/json")
    suspend fun fetchAuthCodes(
        @Path("orderId") orderId : String
    ): Response<AuthCodeOptionsData>

    @Headers("Content-Type: application/json")
    @POST("/consumerbe/api/v1/contactless/verify-code")
    suspend fun verifyAuthCode(
        @Body authCodeVerify : AuthCodeOrderVerifyRequest,
    ): Response<AuthCodeVerifyResponse>

    @GET("/consumerbe/api/v2/order/{orderId}")
    @Headers("Content-Type: application/json")
    suspend fun fetchOrderDetails(
        @Path("orderId") orderId : String
    ): Response<OrderDetailsResponse>

    /**
     * machineId is a String here, unlike the Int that fetchProductUnderAmount takes, so callers
     * holding an Int must convert it first.
     */
    @Headers("Content-Type: application/json")
    @POST("/consumerbe/api/v2/outlet/{machineId}/order")
    suspend fun CreateOrder(
        @Path("machineId") machineId : String,
        @Body createOrderRequest : CreateOrderRequest,
    ): Response<CreateOrderResponse>

    /**
     * Like fetchAuthCodes, this path has no leading slash and resolves relative to the base URL's
     * path. The DELETE carries no body; only the encoded orderId identifies the order.
     */
    @DELETE("consumerbe/api/v2/order/{orderId}")
    suspend fun cancelOrder(
        @Path("orderId") orderId : String
    ): Response<CancelOrderResponse>

    /**
     * Posts under the /consumer prefix rather than /consumerbe and declares no Content-Type
     * header, so the body converter alone sets the request's media type.
     */
    @POST("/consumer/api/v1/orders/initiate-pickup")
    suspend fun inititatePickup(
        @Body initiatePickupRequest : InitiatePickupRequest
    ): Response<InitatePickUpResponse>


}
