/*
 * Requests a fresh OTP through ResendOtpRepository and publishes Loading, then Success or Error,
 * on a single LiveData the screen observes. A second call made before the first finishes launches
 * another coroutine, and whichever completes last sets the final value.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.Request.ResentOTPRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.ResendOTPResponse
import app.lanvalor.com.com.service.repository.ResendOtpRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ResendOtpViewModel @Inject constructor(
    private val resendOtpRepository: ResendOtpRepository
) : ViewModel() {

    val _resendOtp = MutableLiveData<BaseResponse<ResendOTPResponse>>()


    fun loadResendOtp(resentOTPRequest: ResentOTPRequest) {
        // This is set before the launch so the observer sees Loading immediately. Setting value
        // requires the main thread, which is also where viewModelScope resumes.
        _resendOtp.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = resendOtpRepository.postResendOtp(resentOTPRequest)
                if (response.code() == 200) {
                    _resendOtp.value = BaseResponse.Success(response.body())
                } else {
                    _resendOtp.value = BaseResponse.Error(response.message())
                }
            } catch (e: Exception) {
                _resendOtp.value = BaseResponse.Error(e.message)
            }
        }

    }
}
