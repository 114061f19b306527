/*
 * Forwards payment option, wallet linking, business profile and Sodexo calls to the payment option
 * service. Each method is a suspend pass-through that returns the service's Response unchanged.
 * Several wrappers use a different name from the service method they call, so tracing a request
 * means matching on the service call rather than the wrapper name. Nothing here validates input,
 * reads status codes or catches exceptions.
 */
package app.lanvalor.com.com.service.repository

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
import app.lanvalor.com.com.service.api.PaymentOptionService

import retrofit2.Response

class PaymentOptionRepository(private val paymentOptionService: PaymentOptionService) {
    /**
     * machineId may be null and is passed as is.
     */
    suspend fun fetchPaymentOption(machineId:Int?,balancePgArr:String):Response<PaymentOptionResponse>{
        // Named arguments tie machineId and balancePgArr to the right service parameters whatever
        // their declared order.
        return paymentOptionService.fetchPaymentOption(machineId =  machineId, balancePgArr = balancePgArr)
    }

    /**
     * Wallet linking and OTP use separate request types, so the two bodies cannot be swapped by
     * mistake.
     */
    suspend fun linkPaytmWallet(linkWalletRequest: LinkWalletRequest):Response<LinkWalletResponse>{
        return paymentOptionService.linkPaytmWallet(linkWalletRequest)
    }

    suspend fun paytmOtpVerify(paytmOtpRequest: PaytmOtpRequest):Response<PaytmOtpResponse>{
        // Maps to paytmWalletOtp on the service.
        return paymentOptionService.paytmWalletOtp(paytmOtpRequest)
    }

    /**
     * Register, resend OTP, verify code and unlink each take their own request type, so mixing up
     * business profile bodies fails at compile time.
     */
    suspend fun businessProfileRegister(businessProfileRegisterRequest: BusinessProfileRegisterRequest):Response<BusinessProfileRegisterResponse>{
        return paymentOptionService.businessProfileRegister(businessProfileRegisterRequest)
    }

    suspend fun businessProfileResendOtp(businessProfileResendOtpRequest: BusinessProfileResendOtpRequest):Response<BusinessProfileResendOtpResponse>{
        // Maps to businessProfileRegisterResendOtp on the service.
        return paymentOptionService.businessProfileRegisterResendOtp(businessProfileResendOtpRequest)
    }

    suspend fun businessProfileVerifyCode(businessProfileVerifyCodeRequest: BusinessProfileVerifyCodeRequest):Response<BusinessProfileVerifyCodeResponse>{
        return paymentOptionService.businessProfileVerifyCode(businessProfileVerifyCodeRequest)
    }

    suspend fun businessProfileUnlink(businessProfileUnlinkRequest: BusinessProfileUnlinkRequest):Response<BusinessProfileUnlinkResponse>{
        // Unlinks through a request body, unlike unlinkSodexo, which takes no arguments.
        return paymentOptionService.businessProfileUnlink(businessProfileUnlinkRequest)
    }

    suspend fun fetchBpHistory(bpHistoryRequest: BPHistoryRequest):Response<BPHistoryResponse>{
        // Maps to fetchBPHistory on the service.
        return paymentOptionService.fetchBPHistory(bpHistoryRequest)
    }

    suspend fun initiatePayment(orderId: String, initiatePaymentRequest: InitiatePaymentRequest):Response<InitatePaymentResponse>{
        // orderId is passed as its own argument, separate from the request body. The service call
        // is spelled InitatePayment.
        return paymentOptionService.InitatePayment(orderId,initiatePaymentRequest)
    }
    suspend fun fatchUserBalance(id:Int): Response<UserBalanceResponse> {
        // id is an Int and the only argument. The service method is spelled fatchUserBalance.
        return paymentOptionService.fatchUserBalance(id)
    }
    suspend fun linkSudexoPg(): Response<LinkSudexoResponse> {
        // Takes no arguments and maps to linkSudexo on the service.
        return paymentOptionService.linkSudexo()
    }
    suspend fun checkSodexoLink(requestID:String): Response<CheckSodexoLinkResponse> {
        // Checks a link by requestID, a String, and maps to checkSodexo on the service.
        return paymentOptionService.checkSodexo(requestID)
    }
    suspend fun checkSodexoPaymentStatus(orderId: String): Response<CheckSodexoStatusResponse> {
        // Keyed by order id; maps to the service's checkPaymentStatus.
        return paymentOptionService.checkPaymentStatus(orderId)
    }
    suspend fun unlinkSodexo(): Response<SodexoUnlinkResponse> {
        // Takes no arguments and maps to unLinkSodexo on the service.
        return paymentOptionService.unLinkSodexo()
    }
}
