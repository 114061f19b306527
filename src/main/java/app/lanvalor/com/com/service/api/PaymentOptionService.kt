/*
 * Declares Retrofit endpoints for payment: listing options for a machine, linking a wallet and
 * validating its OTP, registering, verifying codes for, resending codes for and deregistering a
 * business profile, and reading a gateway balance. It also covers the linkSudexo, checkSodexo,
 * checkPaymentStatus and unLinkSodexo calls, loading order history and starting payment for an
 * order. Every method is a suspend call returning Response, so callers inspect isSuccessful and
 * the error body themselves. Nothing here enforces an order of calls. Sequences such as linking
 * and then validating an OTP, or registering and then verifying a code, are kept by the calling
 * code.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Request.BPHistoryRequest
import app.lanvalor.com.com.model.Request.BusinessProfileRegisterRequest
import app.lanvalor.com.com.model.Request.BusinessProfileResendOtpRequest
import app.lanvalor.com.com.model.Request.BusinessProfileUnlinkRequest
import app.lanvalor.com.com.model.Request.BusinessProfileVerifyCodeRequest
import app.lanvalor.com.com.model.Request.InitiatePaymentRequest
import app.lanvalor.com.com.model.Request.LinkWalletRequest
import app.lanvalor.com.com.model.Request.PaytmOtpRequest
import app.lanvalor.com.com.model.Response.BPHistoryResponse
import app.lanvalor.com.com.model.Response.BusinessProfileRegisterResponse
import app.lanvalor.com.com.model.Response.BusinessProfileResendOtpResponse
import app.lanvalor.com.com.model.Response.BusinessProfileUnlinkResponse
import app.lanvalor.com.com.model.Response.BusinessProfileVerifyCodeResponse
import app.lanvalor.com.com.model.Response.CheckSodexoLinkResponse
import app.lanvalor.com.com.model.Response.CheckSodexoStatusResponse
import app.lanvalor.com.com.model.Response.InitatePaymentResponse
import app.lanvalor.com.com.model.Response.LinkSudexoResponse
import app.lanvalor.com.com.model.Response.LinkWalletResponse
import app.lanvalor.com.com.model.Response.PaymentOptionResponse
import app.lanvalor.com.com.model.Response.PaytmOtpResponse
import app.lanvalor.com.com.model.Response.SodexoUnlinkResponse
import app.lanvalor.com.com.model.Response.UserBalanceResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentOptionService {
    @GET("/consumerbe/api/v2/payment/option")
    @Headers("Content-Type: application/json")
    suspend fun fetchPaymentOption(
        @Query("machineId") machineId : Int?,
        @Query("balancePgArr") balancePgArr : String,
    ): Response<PaymentOptionResponse>

    @Headers("Content-Type: application/json")
    @POST("/payment/link/paytm/wallet")
    suspend fun linkPaytmWallet(
        @Body linkWalletRequest : LinkWalletRequest,
    ): Response<LinkWalletResponse>

    /**
     * This call is independent of linkPaytmWallet at this level; any value that ties the OTP to an
     * earlier link request must be carried in PaytmOtpRequest by the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("/payment/validate/paytm/otp")
    suspend fun paytmWalletOtp(
        @Body paytmOtpRequest : PaytmOtpRequest,
    ): Response<PaytmOtpResponse>

    /**
     * The four business-profile calls share the /auth/user/business-profile prefix, and each posts
     * its own request type.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/user/business-profile/register")
    suspend fun businessProfileRegister(
        @Body businessProfileRegisterRequest : BusinessProfileRegisterRequest,
    ): Response<BusinessProfileRegisterResponse>

    @Headers("Content-Type: application/json")
    @POST("/auth/user/business-profile/deregister")
    suspend fun businessProfileUnlink(
        @Body businessProfileUnlinkRequest : BusinessProfileUnlinkRequest,
    ): Response<BusinessProfileUnlinkResponse>

    @Headers("Content-Type: application/json")
    @POST("/auth/user/business-profile/code/verify")
    suspend fun businessProfileVerifyCode(
        @Body businessProfileVerifyCodeRequest : BusinessProfileVerifyCodeRequest,
    ): Response<BusinessProfileVerifyCodeResponse>

    @Headers("Content-Type: application/json")
    @POST("/auth/user/business-profile/code/resend")
    suspend fun businessProfileRegisterResendOtp(
        @Body businessProfileRegisterResendOtpRequest : BusinessProfileResendOtpRequest,
    ): Response<BusinessProfileResendOtpResponse>

    /**
     * pgId fills the path directly; for example, 3 produces /payment/api/v2/pg/3/balance.
     */
    @GET("/payment/api/v2/pg/{pgId}/balance")
    @Headers("Content-Type: application/json")
    suspend fun fatchUserBalance(
        @Path("pgId") pgId : Int
    ): Response<UserBalanceResponse>

    /**
     * Takes no arguments and sends a POST with no body, so the request carries only the declared
     * header plus whatever the client adds.
     */
    @Headers("Content-Type: application/json")
    @POST("/payment/api/v2/sodexo/link")
    suspend fun linkSudexo()
            : Response<LinkSudexoResponse>

    /**
     * requestId is URL-encoded into the path. This check, like checkPaymentStatus, is a POST with
     * no body.
     */
    @Headers("Content-Type: application/json")
    @POST("/payment/api/v2/sodexo/check/link/{requestId}")
    suspend fun checkSodexo(
        @Path("requestId") requestId : String
    ): Response<CheckSodexoLinkResponse>

    @Headers("Content-Type: application/json")
    @POST("/payment/api/v2/sodexo/payment/status/{orderId}")
    suspend fun checkPaymentStatus(
        @Path("orderId") orderId : String
    ): Response<CheckSodexoStatusResponse>

    /**
     * Uses DELETE with no arguments and no body.
     */
    @DELETE ("/payment/api/v2/sodexo/unlink")
    @Headers("Content-Type: application/json")
    suspend fun unLinkSodexo()
            : Response<SodexoUnlinkResponse>

    /**
     * Retrofit keeps query text written directly in the relative URL, so every call sends
     * sortBy=DESC alongside the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("/consumer/api/v1/user/order/history?sortBy=DESC")
    suspend fun fetchBPHistory(
        @Body bpHistoryRequest : BPHistoryRequest
    ): Response<BPHistoryResponse>

    /**
     * Sends the order id in the path and the payment details in the JSON body; Retrofit
     * URL-encodes the id.
     */
    @Headers("Content-Type: application/json")
    @POST("/consumerbe/api/v2/order/{orderId}/payment")
    suspend fun InitatePayment(
        @Path("orderId") orderId : String,
        @Body initiatePaymentRequest : InitiatePaymentRequest
    ): Response<InitatePaymentResponse>
}
