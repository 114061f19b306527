/*
 * Wraps the authentication service so callers get its results unchanged: one post that takes a
 * request body and two logout calls that take no arguments. Each is a suspend function that
 * returns a retrofit Response without checking the status or catching exceptions.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Request.AuthenticateRequest
import app.lanvalor.com.com.model.Response.LogoutResponse
import app.lanvalor.com.com.service.api.AuthenticateService

import retrofit2.Response

class AuthenticateRepository(private val authenticateService: AuthenticateService) {
    suspend  fun postAuthenticate(authenticateRequest: AuthenticateRequest):Response<Authenticate>{
        return authenticateService.postAuthenticate(authenticateRequest)
    }
    /**
     * Both logout variants return LogoutResponse. Only the service method differs, so callers can
     * read either result the same way.
     */
    suspend fun userLogout():Response<LogoutResponse>{
        return authenticateService.userLogout()
    }
    suspend fun logoutAll():Response<LogoutResponse>{
        return authenticateService.logoutAll()
    }
}
