/*
 * Drives three gift-card requests, a history fetch, a voucher apply and a voucher claim, each with
 * its own LiveData that moves from Loading to Success or Error. Every call goes through the
 * injected repository inside viewModelScope. On a status that is not accepted, the error body is
 * parsed with Gson into the same response type and still posted as Success, so a Success may carry
 * a server error payload; here only thrown exceptions produce Error.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lanvalor.com.com.model.Request.ApplyVoucherRequest
import app.lanvalor.com.com.model.Response.ApplyVoucherResponse
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.GiftCardHistoryResponse
import app.lanvalor.com.com.service.repository.GiftCardRepository

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class GiftCardViewModel @Inject constructor(private val giftCardRepository: GiftCardRepository) : ViewModel(){
    /**
     * Each LiveData keeps only the latest state of its own request, so the three operations can
     * run at the same time without overwriting one another.
     */
    val _giftCardFetchHistory = MutableLiveData<BaseResponse<GiftCardHistoryResponse>>()
    val _giftCardApplyVoucher = MutableLiveData<BaseResponse<ApplyVoucherResponse>>()
    val _giftCardvoucherClaim = MutableLiveData<BaseResponse<ApplyVoucherResponse>>()

    public fun performFetchGiftCardHistoty(){
        _giftCardFetchHistory.value = BaseResponse.Loading()
        viewModelScope.launch {
            try{
                val response = giftCardRepository.fetchGiftCardHistory()
                if( response.code() == 200 ){
                    _giftCardFetchHistory.value = BaseResponse.Success(data = response.body())
                }else{
                    var gson: Gson? = Gson()
                    // errorBody()!! throws when there is no error body, and Gson throws on
                    // malformed JSON; either way the catch below posts Error with the exception
                    // message.
                    val response_json = gson!!.fromJson(response.errorBody()!!.charStream(), GiftCardHistoryResponse :: class.java)
                    _giftCardFetchHistory.value = BaseResponse.Success(response_json)
                }
            }catch(e: Exception){
                _giftCardFetchHistory.value = BaseResponse.Error(msg = e.message)
            }
        }
    }

    public fun performApplyVoucher(voucherRequest: ApplyVoucherRequest){
        _giftCardApplyVoucher.value = BaseResponse.Loading()
        viewModelScope.launch {
            try{
                val response = giftCardRepository.postApplyVoucher(voucherRequest)
                // Here both 200 and 202 count as success, unlike the history fetch, which accepts
                // only 200; for example, a 202 posts the body as Success, while a 400 takes the
                // error-body path.
                if(response.code() == 200 || response.code()==202 ){
                    _giftCardApplyVoucher.value = BaseResponse.Success(data = response.body())
                }else{
                    var gson: Gson? = Gson()
                    val response_json = gson!!.fromJson(response.errorBody()!!.charStream(),ApplyVoucherResponse :: class.java)
                    _giftCardApplyVoucher.value = BaseResponse.Success(response_json)

                }
            }catch(e: Exception){
                _giftCardApplyVoucher.value = BaseResponse.Error(msg = e.message)
            }
        }
    }

    public fun performVoucherClaim(voucherRequest: ApplyVoucherRequest){
        _giftCardvoucherClaim.value = BaseResponse.Loading()
        viewModelScope.launch {
            try{
                // This uses the same status and error-body handling as performApplyVoucher, but
                // the result goes to its own LiveData.
                val response = giftCardRepository.postVoucherClaim(voucherRequest)
                if(response.code() == 200 || response.code()==202 ){
                    _giftCardvoucherClaim.value = BaseResponse.Success(data = response.body())
                }else{
                    var gson: Gson? = Gson()
                    val response_json = gson!!.fromJson(response.errorBody()!!.charStream(),ApplyVoucherResponse :: class.java)
                    _giftCardvoucherClaim.value = BaseResponse.Success(response_json)
                }
            }catch(e: Exception){
                _giftCardvoucherClaim.value = BaseResponse.Error(msg = e.message)
            }
        }
    }
}
