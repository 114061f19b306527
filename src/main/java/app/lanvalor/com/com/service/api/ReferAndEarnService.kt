/*
 * Declares a single JSON POST that submits a referral code for verification and returns the raw
 * Response, so a server rejection shows up as an unsuccessful response rather than an exception.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Request.ReferAndEarnVerifyRequest
import app.lanvalor.com.com.model.Response.ReferAndEarnResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReferAndEarnService {

    @Headers("Content-Type: application/json")
    @POST("/auth/verify/referral/code")
    suspend fun verifyReferalCode(
        @Body referAndEarnRequest : ReferAndEarnVerifyRequest
    ): Response<ReferAndEarnResponse>
}
