/*
 * Passes a referral verification request to ReferAndEarnService's verifyReferalCode and returns
 * its Retrofit Response as is, leaving the isSuccessful check and body reading to the caller.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Request.ReferAndEarnVerifyRequest
import app.lanvalor.com.com.model.Response.ReferAndEarnResponse
import app.lanvalor.com.com.service.api.ReferAndEarnService

import retrofit2.Response

class RefereAndEarnRepository(private val referAndEarnService: ReferAndEarnService) {

    suspend fun verifyReferAndEarn(referAndEarnVerifyRequest: ReferAndEarnVerifyRequest): Response<ReferAndEarnResponse> {
        return referAndEarnService.verifyReferalCode(referAndEarnVerifyRequest)
    }
}
