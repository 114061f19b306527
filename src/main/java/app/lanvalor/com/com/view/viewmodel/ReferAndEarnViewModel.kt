/*
 * Sends a refer-and-earn verification request through RefereAndEarnRepository and exposes the
 * outcome as LiveData. The call sets Loading at once, then a viewModelScope coroutine replaces it
 * with Success carrying the response body when the status is 200, or with Error otherwise.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.Request.ReferAndEarnVerifyRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.ReferAndEarnResponse
import app.lanvalor.com.com.service.repository.RefereAndEarnRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ReferAndEarnViewModel @Inject constructor(
    private val referAndEarnRepository: RefereAndEarnRepository
) : ViewModel() {

    val _referAndEarnResPonse = MutableLiveData<BaseResponse<ReferAndEarnResponse>>()

    fun verifyReferAndEarn(referAndEarnVerifyRequest: ReferAndEarnVerifyRequest) {

        _referAndEarnResPonse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = referAndEarnRepository.verifyReferAndEarn(referAndEarnVerifyRequest)
                // Any other status, even another 2xx, becomes Error with the HTTP message. A
                // thrown exception becomes Error with the exception's message, which may be null.
                if (response.code() == 200) {
                    _referAndEarnResPonse.value = BaseResponse.Success(response.body())
                } else {
                    _referAndEarnResPonse.value = BaseResponse.Error(response.message())
                }
            } catch (e: Exception) {
                _referAndEarnResPonse.value = BaseResponse.Error(e.message)
            }
        }
    }


}
