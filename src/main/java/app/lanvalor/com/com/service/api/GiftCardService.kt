/*
 * Retrofit interface for vouchers. Apply and claim both POST an ApplyVoucherRequest and return
 * ApplyVoucherResponse, differing only by path, and history is a parameterless GET.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Request.ApplyVoucherRequest
import app.lanvalor.com.com.model.Response.ApplyVoucherResponse
import app.lanvalor.com.com.model.Response.GiftCardHistoryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface GiftCardService {

    /**
     * Because it shares request and response types with postVoucherClaim, only the method chosen
     * decides which endpoint receives the voucher.
     */
    @POST("/consumerbe/api/v2/voucher/apply")
    @Headers("Content-Type: application/json")
    suspend fun postApplyVoucher(
        @Body
        applyVoucherRequest: ApplyVoucherRequest
    ):Response<ApplyVoucherResponse>

    @POST("/consumerbe/api/v2/voucher/claim")
    @Headers("Content-Type: application/json")
    suspend fun postVoucherClaim(
        @Body
        applyVoucherRequest: ApplyVoucherRequest
    ):Response<ApplyVoucherResponse>

    @GET("/consumerbe/api/v2/voucher/history")
    @Headers("Content-Type: application/json")
    suspend fun fetchGiftCardHistory(
    ):Response<GiftCardHistoryResponse>

}
