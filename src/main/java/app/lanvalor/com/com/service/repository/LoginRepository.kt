/*
 * Forwards sign-in and registration calls to the login service. All four return
 * Response<LoginResponse> unchanged, so callers can handle success and errors the same way for
 * each.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Request.GoogleSignInRequest
import app.lanvalor.com.com.model.Request.LoginRequest
import app.lanvalor.com.com.model.Response.LoginResponse
import app.lanvalor.com.com.service.api.LoginService

import retrofit2.Response

class LoginRepository(private val loginService: LoginService) {
    suspend fun postLogin(loginRequest: LoginRequest):Response<LoginResponse>{
        return loginService.postLogin(loginRequest)
    }
    /**
     * Sends the same request as postLogin plus a cart id, which is passed to the service as a
     * named argument.
     */
    suspend fun postLoginWithCart(loginRequest: LoginRequest,cartId:Int):Response<LoginResponse>{
        return loginService.postLoginWithCart(loginRequest,cartId = cartId)
    }
    /**
     * Reuses LoginRequest for registration. Only the service method differs from postLogin.
     */
    suspend fun postRegister(loginRequest: LoginRequest):Response<LoginResponse>{
        return loginService.postRegister(loginRequest)
    }
    suspend fun postGoogleSignIn(googleSignInRequest: GoogleSignInRequest):Response<LoginResponse>{
        return loginService.postGoogleSignIn(googleSignInRequest)
    }
}
