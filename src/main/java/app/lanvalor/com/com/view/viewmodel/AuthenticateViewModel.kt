/*
 * Runs three account requests (login, logout and logout-all) through the injected repository, and
 * each result goes to its own LiveData. Each call first posts Loading. It then runs the request in
 * viewModelScope and replaces Loading with Success or Error. The three streams share no state.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.Authenticate
import app.lanvalor.com.com.model.Request.AuthenticateRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.LogoutResponse
import app.lanvalor.com.com.service.repository.AuthenticateRepository
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AuthenticateViewModel @Inject constructor(
    private val authenticateRepository: AuthenticateRepository
) : ViewModel(){

    /**
     * Public and mutable, so screens observe this field directly, and any holder of the ViewModel
     * can also write to it.
     */
    val _authenticate= MutableLiveData<BaseResponse<Authenticate>>()

    fun loadAuthenticate(authenticateRequest: AuthenticateRequest){
        // This is set before the coroutine starts, so observers see Loading even when the request
        // fails at once.
        _authenticate.value= BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response=authenticateRepository.postAuthenticate(authenticateRequest)
                // Only status 200 counts as success, so a 201 or 204 takes the error branch. The
                // body is passed on as returned, which may be null.
                if (response.code()==200){
                    _authenticate.value=BaseResponse.Success(response.body())
                }else{
                    // The error body is parsed with the same Authenticate model to read its
                    // statusMessage. If errorBody() is null, the !! throws and the catch below
                    // reports that exception instead.
                    val errorResponse = Gson().fromJson(
                        response.errorBody()!!.charStream(),
                        Authenticate::class.java
                    )
                    _authenticate.value=BaseResponse.Error(errorResponse.statusMessage)
                }
            }catch (e:Exception){
                _authenticate.value=BaseResponse.Error(e.message)
            }
        }
    }
    val _authenticateLogout= MutableLiveData<BaseResponse<LogoutResponse>>()
    fun userLogout(){
        _authenticateLogout.value= BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response=authenticateRepository.userLogout()
                if (response.code()==200){
                    _authenticateLogout.value=BaseResponse.Success(response.body())
                }else{
                    // Unlike login, a failed logout reports the HTTP status message and does not
                    // parse the error body.
                    _authenticateLogout.value=BaseResponse.Error(response.message())
                }
            }catch (e:Exception){
                _authenticateLogout.value=BaseResponse.Error(e.message)
            }
        }
    }

    val _authenticateLogoutAll= MutableLiveData<BaseResponse<LogoutResponse>>()
    fun logoutAll(){
        _authenticateLogoutAll.value= BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response=authenticateRepository.logoutAll()
                if (response.code()==200){
                    _authenticateLogoutAll.value=BaseResponse.Success(response.body())
                }else{
                    _authenticateLogoutAll.value=BaseResponse.Error(response.message())
                }
            }catch (e:Exception){
                _authenticateLogoutAll.value=BaseResponse.Error(e.message)
            }
        }
    }
}
