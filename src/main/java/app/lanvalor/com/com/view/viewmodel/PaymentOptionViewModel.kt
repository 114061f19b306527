/*
 * Turns payment-option, wallet, business-profile, history, balance and Sodexo repository calls
 * into LiveData states for the UI to observe. Each public method first sets its own field to
 * Loading, then launches a coroutine in viewModelScope. That coroutine awaits the matching
 * PaymentOptionRepository call and replaces Loading with Success carrying the response body, or
 * with Error carrying the HTTP message or the exception message. Each method writes only its own
 * field, so different calls do not disturb one another. Two overlapping calls to the same method
 * both write that field, and whichever finishes last is what observers keep.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lanvalor.com.com.model.Request.BPHistoryRequest
import app.lanvalor.com.com.model.Request.BusinessProfileRegisterRequest
import app.lanvalor.com.com.model.Request.BusinessProfileResendOtpRequest
import app.lanvalor.com.com.model.Request.BusinessProfileUnlinkRequest
import app.lanvalor.com.com.model.Request.BusinessProfileVerifyCodeRequest
import app.lanvalor.com.com.model.Request.InitiatePaymentRequest
import app.lanvalor.com.com.model.Request.LinkWalletRequest
import app.lanvalor.com.com.model.Request.PaytmOtpRequest
import app.lanvalor.com.com.model.Response.BPHistoryResponse
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.BusinessProfileRegisterResponse
import app.lanvalor.com.com.model.Response.BusinessProfileResendOtpResponse
import app.lanvalor.com.com.model.Response.BusinessProfileUnlinkResponse
import app.lanvalor.com.com.model.Response.BusinessProfileVerifyCodeResponse
import app.lanvalor.com.com.model.Response.CheckSodexoLinkResponse
import app.lanvalor.com.com.model.Response.CheckSodexoStatusResponse
import app.lanvalor.com.com.model.Response.InitatePaymentResponse
import app.lanvalor.com.com.model.Response.LinkSudexoResponse
import app.lanvalor.com.com.model.Response.LinkWalletResponse
import app.lanvalor.com.com.model.Response.PaymentOptionResponse
import app.lanvalor.com.com.model.Response.PaytmOtpResponse
import app.lanvalor.com.com.model.Response.SodexoUnlinkResponse
import app.lanvalor.com.com.model.Response.UserBalanceResponse
import app.lanvalor.com.com.service.repository.PaymentOptionRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Hilt builds this ViewModel and supplies the repository, so screens obtain it through Hilt rather
 * than constructing it; the coroutines it starts are cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class PaymentOptionViewModel @Inject constructor(private val paymentOptionRepository: PaymentOptionRepository) :
    ViewModel() {

    /**
     * Created with no initial value, so an observer gets nothing until fetchPaymentOption runs;
     * the same holds for every state field below.
     */
    val _paymentOptionResponse = MutableLiveData<BaseResponse<PaymentOptionResponse>>()

    val _checkSodexoStatus = MutableLiveData<BaseResponse<CheckSodexoStatusResponse>>()

    val _CheckLinkSodexo = MutableLiveData<BaseResponse<CheckSodexoLinkResponse>>()

    val _userBalance = MutableLiveData<BaseResponse<UserBalanceResponse>>()

    val _linkWalletResponse = MutableLiveData<BaseResponse<LinkWalletResponse>>()


    val _paytmOtpVerifyResponse = MutableLiveData<BaseResponse<PaytmOtpResponse>>()

    /**
     * Written only by businessProfileRegister; the resend, verify and unlink steps each report
     * through their own field, so a screen must observe each one separately.
     */
    val _busineesProfileRegisterResponse = MutableLiveData<BaseResponse<BusinessProfileRegisterResponse>>()

    val __busineesProfileResendOtp = MutableLiveData<BaseResponse<BusinessProfileResendOtpResponse>>()

    val __busineesProfileVerifyCode = MutableLiveData<BaseResponse<BusinessProfileVerifyCodeResponse>>()

    val __busineesProfileUnlinkResponse = MutableLiveData<BaseResponse<BusinessProfileUnlinkResponse>>()


    val _BphistoryResponse = MutableLiveData<BaseResponse<BPHistoryResponse>>()


    val _initiatePaymentResponse = MutableLiveData<BaseResponse<InitatePaymentResponse>>()

    val _LinkSudexoResponse = MutableLiveData<BaseResponse<LinkSudexoResponse>>()

    val _unlinkSodexoResponse = MutableLiveData<BaseResponse<SodexoUnlinkResponse>>()



    /**
     * machineId may be null and, like balancePgArr, is forwarded to the repository unchanged; this
     * method does no validation of either value.
     */
    fun fetchPaymentOption(machineId: Int?,balancePgArr: String) {
        // Assigning value requires the main thread, so this method must be called from it; inside
        // the coroutine, viewModelScope runs on the main dispatcher, which keeps the later
        // assignments legal too.
        _paymentOptionResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                // The repository call suspends here, so nothing below runs until the server
                // answers or the call throws.
                var result: Response<PaymentOptionResponse> =
                    paymentOptionRepository.fetchPaymentOption(machineId,balancePgArr)
                // Only exactly 200 counts as success: a 201 or 204, which Retrofit treats as
                // successful, ends up as Error with that response's message.
                if (result.code() == 200) {
                    // Retrofit's body() is nullable, so Success can carry null, and observers have
                    // to allow for it.
                    _paymentOptionResponse.value =
                        BaseResponse.Success(result.body())
                } else {
                    // For a non-200 answer such as 404, the error carries the HTTP status message,
                    // not the error body the server sent.
                    _paymentOptionResponse.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                // Network or conversion failures land here; ex.message can be null, so Error may
                // carry no text.
                _paymentOptionResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Sends the wallet-link request; its answer appears in _linkWalletResponse and is expected
     * before paytmOtpVerifyResponse is used, though this class does not enforce that order.
     */
    fun linkWalletResponse(linkWallet: LinkWalletRequest) {
        _linkWalletResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.linkPaytmWallet(linkWallet)
                if (result.code() == 200) {
                    _linkWalletResponse.value =
                        BaseResponse.Success(result.body())
                } else {
                    _linkWalletResponse.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                _linkWalletResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Submits the wallet OTP through the repository and reports the result in
     * _paytmOtpVerifyResponse, using the same 200-only rule.
     */
    fun paytmOtpVerifyResponse(paytmOtpRequest: PaytmOtpRequest) {
        _paytmOtpVerifyResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.paytmOtpVerify(paytmOtpRequest)
                if (result.code() == 200) {
                    _paytmOtpVerifyResponse.value =
                        BaseResponse.Success(result.body())
                } else {
                    _paytmOtpVerifyResponse.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                _paytmOtpVerifyResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Registers a business profile; the outcome goes to _busineesProfileRegisterResponse only.
     */
    fun businessProfileRegister(businessProfileRegisterRequest: BusinessProfileRegisterRequest) {
        _busineesProfileRegisterResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.businessProfileRegister(businessProfileRegisterRequest)
                if (result.code() == 200) {
                    _busineesProfileRegisterResponse.value =
                        BaseResponse.Success(result.body())
                } else {
                    _busineesProfileRegisterResponse.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                _busineesProfileRegisterResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Verifies a business-profile code; the outcome goes to __busineesProfileVerifyCode.
     */
    fun businessProfileVerifyCode(businessProfileVerifyCodeRequest: BusinessProfileVerifyCodeRequest) {
        __busineesProfileVerifyCode.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.businessProfileVerifyCode(businessProfileVerifyCodeRequest)
                if (result.code() == 200) {
                    __busineesProfileVerifyCode.value =
                        BaseResponse.Success(result.body())
                } else {
                    __busineesProfileVerifyCode.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                __busineesProfileVerifyCode.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Requests a fresh business-profile OTP; the outcome goes to __busineesProfileResendOtp,
     * independent of any verification still pending.
     */
    fun businessProfileResendOtp(businessProfileResendOtpRequest: BusinessProfileResendOtpRequest) {
        __busineesProfileResendOtp.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.businessProfileResendOtp(businessProfileResendOtpRequest)
                if (result.code() == 200) {
                    __busineesProfileResendOtp.value =
                        BaseResponse.Success(result.body())
                } else {
                    __busineesProfileResendOtp.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                __busineesProfileResendOtp.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Unlinks the business profile and reports through __busineesProfileUnlinkResponse.
     */
    fun businessProfileUnlink(businessProfileUnlinkRequest: BusinessProfileUnlinkRequest) {
        __busineesProfileUnlinkResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.businessProfileUnlink(businessProfileUnlinkRequest)
                // Unlike most methods here, 202 is also accepted: a 202 Accepted reply becomes
                // Success, while for example 204 still becomes Error.
                if (result.code() == 202 || result.code() == 200) {
                    __busineesProfileUnlinkResponse.value =
                        BaseResponse.Success(result.body())
                } else {
                    __busineesProfileUnlinkResponse.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                __busineesProfileUnlinkResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }
    /**
     * orderId and the request body go to the repository together; the result lands in
     * _initiatePaymentResponse.
     */
    fun  initiatePayment(orderId: String,initiatePaymentRequest: InitiatePaymentRequest){
        _initiatePaymentResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.initiatePayment(orderId,initiatePaymentRequest)

                // Both 200 and 202 mean success here, so a payment the server accepted for later
                // processing is reported to the UI as Success.
                if (result.code() == 200 || result.code() == 202) {
                    _initiatePaymentResponse.value = BaseResponse.Success(result.body())
                } else {
                    _initiatePaymentResponse.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                _initiatePaymentResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Loads business-profile history for the given request; only a 200 reply becomes Success in
     * _BphistoryResponse.
     */
    fun fecthBPHistory(bpHistoryRequest: BPHistoryRequest) {
        _BphistoryResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.fetchBpHistory(bpHistoryRequest)
                if (result.code() == 200) {
                    _BphistoryResponse.value =
                        BaseResponse.Success(result.body())
                } else {
                    _BphistoryResponse.value = BaseResponse.Error(result.message())
                    }
            } catch (ex: Exception) {
                _BphistoryResponse.value = BaseResponse.Error(ex.message)

            }
        }
    }


     /**
      * pgId is passed to the repository as given; the balance or the failure ends up in
      * _userBalance.
      */
     fun fatchUserBalance(pgId: Int) {

        _userBalance.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.fatchUserBalance(pgId)
                if (result.code() == 200) {
                    _userBalance.value =
                        BaseResponse.Success(result.body())
                } else {
                    _userBalance.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                _userBalance.value = BaseResponse.Error(ex.message)

            }
    }
    }

    /**
     * Takes no arguments, so the repository must supply whatever identifies the user or session;
     * the result goes to _LinkSudexoResponse.
     */
    fun linkSudexo() {
        _LinkSudexoResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.linkSudexoPg()
                if (result.code() == 200) {
                    _LinkSudexoResponse.value =
                        BaseResponse.Success(result.body())
                } else {
                    _LinkSudexoResponse.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                _LinkSudexoResponse.value = BaseResponse.Error(ex.message)
            }
        }

    }

    /**
     * Checks a Sodexo link by requestID; the result is reported in _CheckLinkSodexo.
     */
    fun checkLinkSodexp(requestID: String) {
        _CheckLinkSodexo.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                // Each call sends one request and ends; repeated checks of the same requestID need
                // repeated calls to this method.
                var result = paymentOptionRepository.checkSodexoLink(requestID)
                if (result.code() == 200) {
                    _CheckLinkSodexo.value =
                        BaseResponse.Success(result.body())
                } else {
                    _CheckLinkSodexo.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                _CheckLinkSodexo.value = BaseResponse.Error(ex.message)

            }
        }
    }

    /**
     * Checks the Sodexo payment status for orderId; only a 200 reply yields Success in
     * _checkSodexoStatus, and a single call makes a single request.
     */
    fun checkSodexoStatus(orderId: String) {
        _checkSodexoStatus.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.checkSodexoPaymentStatus(orderId)
                if (result.code() == 200) {
                    _checkSodexoStatus.value =
                        BaseResponse.Success(result.body())
                } else {
                    _checkSodexoStatus.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                _checkSodexoStatus.value = BaseResponse.Error(ex.message)
            }
        }
    }



    /**
     * Unlike businessProfileUnlink, this accepts only 200, so a 202 reply to a Sodexo unlink is
     * reported as Error.
     */
    fun unlinkSodexo() {
        _unlinkSodexoResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                var result = paymentOptionRepository.unlinkSodexo()
                if (result.code() == 200) {
                    _unlinkSodexoResponse.value =
                        BaseResponse.Success(result.body())
                } else {
                    _unlinkSodexoResponse.value = BaseResponse.Error(result.message())
                }
            } catch (ex: Exception) {
                _unlinkSodexoResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }
}
