/*
 * Retrofit interface for sign-in and sign-out. postAuthenticate sends the request object as a JSON
 * body, while both logout calls are DELETE requests with no body that return the same
 * LogoutResponse type.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Request.AuthenticateRequest
import app.lanvalor.com.com.model.Response.LogoutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthenticateService {
    @POST("/auth/user/authenticate")
    @Headers("Content-Type: application/json")
    suspend fun postAuthenticate(
        @Body
        authenticateRequest: AuthenticateRequest
    ):Response<Authenticate>

    /**
     * Because these suspend functions return Response, non-2xx replies come back without throwing,
     * so callers check isSuccessful before reading body.
     */
    @DELETE("/auth/user/logout")
    @Headers("Content-Type: application/json")
    suspend fun userLogout(): Response<LogoutResponse>

    @DELETE("/auth//user/logout/all")
    @Headers("Content-Type: application/json")
    suspend fun logoutAll(): Response<LogoutResponse>
}
