/*
 * Declares one JSON POST that asks the auth service to resend an OTP. The caller gets the raw
 * Response and must check its status, because HTTP errors do not throw.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Request.ResentOTPRequest
import app.lanvalor.com.com.model.Response.ResendOTPResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ResendOtpService {

    @Headers("Content-Type: application/json")
    @POST("/auth/resend/otp")
    suspend fun postResendOtp(
        @Body resendOtpRequest : ResentOTPRequest,
    ): Response<ResendOTPResponse>

}
