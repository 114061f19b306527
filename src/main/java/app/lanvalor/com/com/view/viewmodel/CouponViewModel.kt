/*
 * Coupon and loyalty-reward requests go out through the injected CouponRepository, and their
 * results reach the UI through five LiveData fields that each hold a BaseResponse. Each method
 * first sets its field to Loading. It then launches a coroutine in viewModelScope and replaces
 * Loading with exactly one Success or Error once the repository answers or throws. Both
 * fetchCoupons overloads share one field, as do both postCouponApply overloads and the two
 * loyalty-reward methods. When calls overlap, observers see whichever call finished last. The
 * initial Loading is set with value, so each method must be called on the main thread.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.CouponApplyRequestviaOrderID
import app.lanvalor.com.com.model.Request.CouponApplyRequest
import app.lanvalor.com.com.model.Response.ApplicableCoupons
import app.lanvalor.com.com.model.Response.AutoApplyCouponResponse
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.CouponApplyResponse
import app.lanvalor.com.com.model.Response.LoyaltyRewards
import app.lanvalor.com.com.model.Response.RemovecouponResponse
import app.lanvalor.com.com.service.repository.CouponRepository
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CouponViewModel@Inject constructor(private val couponRepository: CouponRepository):ViewModel() {

    /**
     * Each field keeps only the newest state for its call family. Observers get Loading and then
     * one terminal state per call, with no request identifier attached.
     */
    val _couponRemoveResponse = MutableLiveData<BaseResponse<RemovecouponResponse>>()
    val _couponAutoApplyResponse = MutableLiveData<BaseResponse<AutoApplyCouponResponse>>()
    val _couponResponse = MutableLiveData<BaseResponse<ApplicableCoupons>>()
    val _couponApplyResponse = MutableLiveData<BaseResponse<CouponApplyResponse>>()
    val _fetchLoyaltyRewardsResponse = MutableLiveData<BaseResponse<LoyaltyRewards>>()

    fun fetchCoupons(pgId:Int) {
        _couponResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val couponResponse = couponRepository.fetchCoupons(pgId)
                // Only exactly 200 counts as success, so 201 or 204 become Error. A Success may
                // still wrap a null body, because body() is nullable.
                if (couponResponse.code() == 200) {
                    _couponResponse.value =BaseResponse.Success(couponResponse.body())
                } else {
                    // message() is the HTTP status text, not the server's error body, so it can be
                    // generic or empty.
                    _couponResponse.value =BaseResponse.Error(couponResponse.message())
                }
            } catch (e: Exception) {
                // e.message can be null, so the Error may carry no text.
                _couponResponse.value =BaseResponse.Error(e.message)
            }
        }

    }


    /**
     * This overload is selected by the String type and looks up coupons by order ID. It writes to
     * the same field as the Int overload, so an observer cannot tell which lookup produced the
     * result.
     */
    fun fetchCoupons(orderID:String) {
        _couponResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val couponResponse = couponRepository.fetchCoupons(orderID)
                if (couponResponse.code() == 200) {
                    _couponResponse.value = BaseResponse.Success(couponResponse.body())
                } else {
                    _couponResponse.value = BaseResponse.Error(couponResponse.message())
                }
            } catch (e: Exception) {
                _couponResponse.value = BaseResponse.Error(e.message)
            }
        }

    }

    fun postCouponApply(couponApplyRequest: CouponApplyRequest) {
        _couponApplyResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val couponApplyResponse = couponRepository.postCouponApply(couponApplyRequest)
                if (couponApplyResponse.code() == 200) {
                    _couponApplyResponse.value =BaseResponse.Success(couponApplyResponse.body())
                } else  {
                    // Error responses still carry a coupon payload describing the rejection
                    val gson = Gson()
                    // A non-200 reply is decoded from the error body and still reported as
                    // Success, so observers must read the payload to spot a rejection. A null
                    // error body throws at the !! and malformed JSON throws from Gson. Both end in
                    // the catch block as Error.
                    val couponApplyResponseGson = gson.fromJson(couponApplyResponse.errorBody()!!.charStream(), CouponApplyResponse::class.java)
                    _couponApplyResponse.value =BaseResponse.Success(couponApplyResponseGson)
                }
            } catch (e: Exception) {
                _couponApplyResponse.value =BaseResponse.Error(e.message)
            }
        }

    }

    fun postCouponApply(couponApplyRequest: CouponApplyRequestviaOrderID) {
        _couponApplyResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val couponApplyResponse = couponRepository.postCouponApply(couponApplyRequest)
                if (couponApplyResponse.code() == 200) {
                    _couponApplyResponse.value =BaseResponse.Success(couponApplyResponse.body())
                } else  {
                    val gson = Gson()
                    // This mirrors the CouponApplyRequest overload: a rejection payload is
                    // delivered as Success, and a missing or unparsable error body becomes Error
                    // through the catch block.
                    val couponApplyResponseGson = gson.fromJson(couponApplyResponse.errorBody()!!.charStream(), CouponApplyResponse::class.java)
                    _couponApplyResponse.value =BaseResponse.Success(couponApplyResponseGson)
                }
            } catch (e: Exception) {
                _couponApplyResponse.value =BaseResponse.Error(e.message)
            }
        }

    }


    fun postCouponRemove() {
        _couponRemoveResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val couponApplyResponse = couponRepository.postCouponRemove()
                if (couponApplyResponse.code() == 200) {
                    _couponRemoveResponse.value =BaseResponse.Success(couponApplyResponse.body())
                } else {
                    // Unlike postCouponApply, a failed removal does not parse the error body and
                    // reports only the HTTP status text.
                    _couponRemoveResponse.value =BaseResponse.Error(couponApplyResponse.message())
                }
            } catch (e: Exception) {
                _couponRemoveResponse.value =BaseResponse.Error(e.message)
            }
        }

    }
    fun autoApplyCoupon(pgInt:Int?) {
        _couponAutoApplyResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                // pgInt is passed through unchanged, including null; any meaning of null is left
                // to the repository.
                val couponAutoApplyResponse = couponRepository.autoApplyCoupon(pgInt)
                if (couponAutoApplyResponse.code() == 200) {
                    _couponAutoApplyResponse.value =BaseResponse.Success(couponAutoApplyResponse.body())
                } else {
                    _couponAutoApplyResponse.value =BaseResponse.Error(couponAutoApplyResponse.message())
                }
            } catch (e: Exception) {
                _couponAutoApplyResponse.value =BaseResponse.Error(e.message)
            }
        }

    }

    fun fetchLoyaltyRewards(){
        _fetchLoyaltyRewardsResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try{
                val fetchLoyaltyRewards = couponRepository.fetchLoyaltyRewards()
                if (fetchLoyaltyRewards.code() == 200) {
                    _fetchLoyaltyRewardsResponse.value =BaseResponse.Success(fetchLoyaltyRewards.body())
                } else {
                    _fetchLoyaltyRewardsResponse.value =BaseResponse.Error(fetchLoyaltyRewards.message())
                }
            }catch (e: Exception){
                _fetchLoyaltyRewardsResponse.value =BaseResponse.Error(e.message)
            }
        }

    }


    /**
     * This writes to the same field as fetchLoyaltyRewards, so its outcome replaces any rewards
     * state already shown.
     */
    fun tagOrderFetchLoyaltyReward(orderID: String){
        _fetchLoyaltyRewardsResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = couponRepository.tagOrderFetchLoyaltyReward(orderID)
                // isSuccessful accepts any 2xx, unlike the exact-200 checks elsewhere. The body
                // must also report status.success as true, so a 200 with success false or a null
                // body becomes Error.
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null && data.status.success == true) {
                        _fetchLoyaltyRewardsResponse.value = BaseResponse.Success(data)

                    } else {
                        // The server's status message is used when present, otherwise the fixed
                        // fallback.
                        _fetchLoyaltyRewardsResponse.value =
                            BaseResponse.Error(data?.status?.message ?: "Unknown error")
                    }
                } else {
                    // A non-2xx reply reports only the code, for example "Server error: 500", and
                    // the error body is ignored.
                    _fetchLoyaltyRewardsResponse.value =
                        BaseResponse.Error("Server error: ${response.code()}")
                }
            } catch (e: Exception) {
                // Unlike the other methods, this replaces a null exception message with a fixed
                // fallback text.
                _fetchLoyaltyRewardsResponse.value =
                    BaseResponse.Error(e.message ?: "Unexpected error")
            }
        }
    }

}
