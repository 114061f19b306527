/*
 * Runs login, login with a cart, registration and Google sign-in, and reports each one's progress
 * through a single LiveData. Each public method sets Loading at once, then calls the matching
 * LoginRepository method in viewModelScope. It turns the Retrofit response into Success with the
 * body, or into Error with a message. Because all four methods write to the same LiveData, an
 * observer cannot tell which call produced a given state. If calls overlap, whichever finishes
 * last sets the final value.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lanvalor.com.com.model.Request.GoogleSignInRequest
import app.lanvalor.com.com.model.Request.LoginRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.LoginResponse
import app.lanvalor.com.com.service.repository.LoginRepository

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository
): ViewModel() {
    /**
     * This is the one output for every method below. The UI should observe it before calling any
     * of them, or it may miss the Loading state.
     */
    val _loginResponse = MutableLiveData<BaseResponse<LoginResponse>>()

    fun performLogin(loginRequest: LoginRequest) {
        // Loading is set synchronously on the calling (main) thread before the coroutine starts.
        // This means Loading is always emitted before that call's Success or Error.
        _loginResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = loginRepository.postLogin(loginRequest)
                // Only exactly 200 counts as success. A 201 or 204, for example, goes to the error
                // branch and has its error body parsed.
                if (response.code() == 200)
                    _loginResponse.value = BaseResponse.Success(response.body())
                else{
                    val gson = Gson()
                    // The error body is read as JSON with the same shape as LoginResponse, so its
                    // statusMessage becomes the error text. If errorBody() is null, the !! throws,
                    // and the catch below reports that exception's message instead.
                    val errorMessage = gson.fromJson(response.errorBody()!!.charStream(), LoginResponse::class.java)
                    _loginResponse.value = BaseResponse.Error(errorMessage.statusMessage)
                }
            }catch (e: Exception) {
                // Exceptions from the network, from the repository or from parsing end up here.
                // e.message can be null, so Error may carry no text.
                _loginResponse.value = BaseResponse.Error(e.message)
            }
        }
    }

    /**
     * Works like performLogin, but also passes cartId to the repository. The result and error
     * handling match the other methods exactly.
     */
    fun performLoginWithCart(loginRequest: LoginRequest, cartId: Int) {
        _loginResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = loginRepository.postLoginWithCart(loginRequest, cartId)
                if (response.code() == 200)
                    _loginResponse.value = BaseResponse.Success(response.body())
                else{
                    val gson = Gson()
                    val errorMessage = gson.fromJson(response.errorBody()!!.charStream(), LoginResponse::class.java)
                    _loginResponse.value = BaseResponse.Error(errorMessage.statusMessage)
                }
            }catch (e: Exception) {
                _loginResponse.value = BaseResponse.Error(e.message)
            }
        }
    }

    /**
     * Registration sends the same LoginRequest type and reports into the same LiveData as login.
     */
    fun performRegister(loginRequest: LoginRequest) {
        _loginResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = loginRepository.postRegister(loginRequest)
                if (response.code() == 200)
                    _loginResponse.value = BaseResponse.Success(response.body())
                else{
                    val gson = Gson()
                    val errorMessage = gson.fromJson(response.errorBody()!!.charStream(), LoginResponse::class.java)
                    _loginResponse.value = BaseResponse.Error(errorMessage.statusMessage)
                }
            }catch (e: Exception) {
                _loginResponse.value = BaseResponse.Error(e.message)
            }
        }
    }

    /**
     * Google sign-in sends a GoogleSignInRequest, but its result is still typed as LoginResponse,
     * like the other methods.
     */
    fun performGoogleSignIn(googleSignInRequest: GoogleSignInRequest) {
        _loginResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = loginRepository.postGoogleSignIn(googleSignInRequest)
                if (response.code() == 200)
                    _loginResponse.value = BaseResponse.Success(response.body())
                else{
                    val gson = Gson()
                    val errorMessage = gson.fromJson(response.errorBody()!!.charStream(), LoginResponse::class.java)
                    _loginResponse.value = BaseResponse.Error(errorMessage.statusMessage)
                }
            }catch (e: Exception) {
                _loginResponse.value = BaseResponse.Error(e.message)
            }
        }
    }

}
