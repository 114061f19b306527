/*
 * Declares Retrofit endpoints for signing in and registering. Each suspend call posts a JSON body
 * and returns the raw Response<LoginResponse>, so HTTP error statuses come back as unsuccessful
 * responses rather than exceptions, and callers must check them.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Request.GoogleSignInRequest
import app.lanvalor.com.com.model.Request.LoginRequest
import app.lanvalor.com.com.model.Response.LoginResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginService {
    @Headers("Content-Type: application/json")
    @POST("/auth/user/login")
    suspend fun postLogin(
        @Body loginRequest : LoginRequest
    ): Response<LoginResponse>

    @Headers("Content-Type: application/json")
    @POST("/auth/user/register")
    suspend fun postRegister(
        @Body loginRequest : LoginRequest,
    ): Response<LoginResponse>

    /**
     * Posts to the same path as postLogin but also sends the guest-cart-id header. Retrofit writes
     * the Int as decimal text, so 42 is sent as "42".
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/user/login")
    suspend fun postLoginWithCart(
        @Body loginRequest : LoginRequest,
        @Header("guest-cart-id") cartId : Int,
    ): Response<LoginResponse>

    @Headers("Content-Type: application/json")
    @POST("/auth/user/google/login")
    suspend fun postGoogleSignIn(
        @Body googleSignInRequest : GoogleSignInRequest,
    ): Response<LoginResponse>
 }
