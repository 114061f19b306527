/*
 * Forwards a resend-OTP request to ResendOtpService and returns the Retrofit Response untouched,
 * so the caller handles the HTTP status, the body and any thrown network error.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Request.ResentOTPRequest
import app.lanvalor.com.com.model.Response.ResendOTPResponse
import app.lanvalor.com.com.service.api.ResendOtpService

import retrofit2.Response

class ResendOtpRepository(private val resendOtpService: ResendOtpService) {

    suspend fun postResendOtp(resentOTPRequest: ResentOTPRequest): Response<ResendOTPResponse> {
        return resendOtpService.postResendOtp(resentOTPRequest)
    }
}
