/*
 * Delegates gift card history and voucher calls to the gift card service, returning each Response
 * unchanged and catching no exceptions.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Request.ApplyVoucherRequest
import app.lanvalor.com.com.model.Response.ApplyVoucherResponse
import app.lanvalor.com.com.model.Response.GiftCardHistoryResponse
import app.lanvalor.com.com.service.api.GiftCardService

import retrofit2.Response

class GiftCardRepository(private val giftCardService: GiftCardService) {
    suspend fun fetchGiftCardHistory():Response<GiftCardHistoryResponse>{
        return giftCardService.fetchGiftCardHistory()
    }
    suspend fun postApplyVoucher(applyVoucherRequest: ApplyVoucherRequest):Response<ApplyVoucherResponse>{
        return giftCardService.postApplyVoucher(applyVoucherRequest)
    }
    /**
     * Takes the same ApplyVoucherRequest as postApplyVoucher, so the two differ only in which
     * service method runs. Picking the wrong one still compiles.
     */
    suspend fun postVoucherClaim(applyVoucherRequest: ApplyVoucherRequest):Response<ApplyVoucherResponse>{
        return giftCardService.postVoucherClaim(applyVoucherRequest)
    }
}
