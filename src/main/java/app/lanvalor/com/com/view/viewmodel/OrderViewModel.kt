/*
 * Turns order-related repository calls into LiveData state for the UI. Each public method starts a
 * coroutine in viewModelScope, awaits one OrderRepository call, and writes the outcome as a
 * BaseResponse to its own MutableLiveData. Only that method writes that field. Observers therefore
 * react to the field that matches the action they started. Status codes decide between Success and
 * Error, and any exception thrown by the call becomes an Error carrying the exception's message.
 * Some methods publish Loading synchronously before launching. The others publish only the final
 * result.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.BalanceResponse
import app.lanvalor.com.com.model.Request.AuthCodeOrderVerifyRequest
import app.lanvalor.com.com.model.Request.CreateOrderRequest
import app.lanvalor.com.com.model.Request.InitiatePickupRequest
import app.lanvalor.com.com.model.Request.OrderHistoryRequest
import app.lanvalor.com.com.model.Response.ActiveOrder
import app.lanvalor.com.com.model.Response.AuthCodeOptionsData
import app.lanvalor.com.com.model.Response.AuthCodeVerifyResponse
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.CancelOrderResponse
import app.lanvalor.com.com.model.Response.CreateOrderResponse
import app.lanvalor.com.com.model.Response.InitatePickUpResponse
import app.lanvalor.com.com.model.Response.OrderDetailsResponse
import app.lanvalor.com.com.model.Response.OrderHistoryResponse
import app.lanvalor.com.com.service.repository.OrderRepository
import com.google.gson.Gson
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderViewModel @Inject constructor(
    private val orderRepository: OrderRepository
) : ViewModel() {

    /**
     * Each of these public fields has exactly one writer below. Observers subscribe directly and
     * see Loading, Success or Error in the order the matching method sets them.
     */
    val _orderResponse = MutableLiveData<BaseResponse<OrderHistoryResponse>>()


    val _authVerifyCode = MutableLiveData<BaseResponse<AuthCodeVerifyResponse>>()


    val _orderDetailsResponse = MutableLiveData<BaseResponse<OrderDetailsResponse>>()


    val _fetchProductUnderAmount = MutableLiveData<BaseResponse<BalanceResponse>>()


    val _createOrderResponse = MutableLiveData<BaseResponse<CreateOrderResponse>>()


    val _cancelOrder = MutableLiveData<BaseResponse<CancelOrderResponse>>()

    val _initiatePickupResponse = MutableLiveData<BaseResponse<InitatePickUpResponse>>()

    val _activeOrderResponse = MutableLiveData<BaseResponse<ActiveOrder>>()

    val _authCodesResponse = MutableLiveData<BaseResponse<AuthCodeOptionsData>>()


    /**
     * Sets Loading on the calling thread before the coroutine starts, so an observer sees Loading
     * first. Only HTTP 200 counts as success. A 404, for example, yields Error with the HTTP
     * status message from response.message().
     */
    fun fetchOrderHistory(orderHistoryRequest: OrderHistoryRequest) {
        _orderResponse.value = BaseResponse.Loading()
        // viewModelScope runs on the main dispatcher, which is why plain `.value` assignment is
        // used instead of postValue inside the coroutine.
        viewModelScope.launch {
            try {
                val response = orderRepository.fetchOrderHistory(orderHistoryRequest)
                if (response.code() ==200){
                    _orderResponse.value = BaseResponse.Success(response.body())
                }else
                    _orderResponse.value = BaseResponse.Error(response.message())
            } catch (ex: Exception) {
                _orderResponse.value = BaseResponse.Error(ex.message)
            }
        }

    }

    fun fetchOrderDetailsResponse(orderId : String){
        _orderDetailsResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = orderRepository.fetchOrderDetails(orderId)
                if (response.code() == 200){
                    _orderDetailsResponse.value = BaseResponse.Success(response.body())
                }else
                    _orderDetailsResponse.value = BaseResponse.Error(response.message())
            }catch (ex : Exception){
                _orderDetailsResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * machineId is nullable and is passed through to the repository unchanged.
     */
    fun CreateOrder(machineId: Int?, createOrderRequest: CreateOrderRequest) {
        _createOrderResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = orderRepository.CreateOrder(machineId, createOrderRequest)
                if (response.code() == 200) {
                    _createOrderResponse.value = BaseResponse.Success(response.body())
                } else {
                    // Non-200 bodies still carry a CreateOrderResponse payload
                    val gson= Gson()
                    // A non-200 response is not reported as Error. Its error body is parsed with
                    // Gson into the same type and delivered as Success, so observers must inspect
                    // the payload's fields to tell the outcomes apart. If errorBody() is null, the
                    // `!!` throws, and the catch below turns that into an Error.
                    val errorResponse: CreateOrderResponse? = gson.fromJson(response.errorBody()!!.charStream(), CreateOrderResponse::class.java)
                    _createOrderResponse.value = BaseResponse.Success(errorResponse)
                }
            } catch (ex: Exception) {
                _createOrderResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Publishes no Loading state. The field changes only when the request finishes.
     */
    fun initiatePickup(initiatePickupRequest: InitiatePickupRequest) {
        viewModelScope.launch {
            try {
                val response = orderRepository.initiatePickup(initiatePickupRequest)
                // Both 200 and 202 are treated as success. For example, a 202 Accepted still
                // delivers Success with the parsed body.
                if (response.code() == 200 || response.code() == 202) {
                    _initiatePickupResponse.value = BaseResponse.Success(response.body())
                } else
                    _initiatePickupResponse.value = BaseResponse.Error(response.message())
            } catch (ex: Exception) {
                _initiatePickupResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Like initiatePickup, this method emits no Loading.
     */
    fun cancelOrder(orderId : String){
        viewModelScope.launch {
            try {
                val response = orderRepository.cancelOrder(orderId)
                // Only 202 is accepted here. A 200 reply would fall through to Error with the HTTP
                // status message.
                if (response.code() == 202){
                    _cancelOrder.value = BaseResponse.Success(response.body())
                }else
                    _cancelOrder.value = BaseResponse.Error(response.message())
            }catch (ex : Exception){
                _cancelOrder.value = BaseResponse.Error(ex.message)
            }
        }
    }


    /**
     * Takes no arguments. Failure handling mirrors CreateOrder: a non-200 error body is parsed
     * into ActiveOrder and delivered as Success.
     */
    fun activeOrder() {
        viewModelScope.launch {
            try {
                val response = orderRepository.activeOrder()
                if (response.code() == 200)
                    _activeOrderResponse.value = BaseResponse.Success(response.body())
                else{
                    val gson= Gson()
                    // A new Gson instance is built on each non-200 call. The parse reads the error
                    // body's character stream directly into ActiveOrder.
                    val errorResponse: ActiveOrder? = gson.fromJson(response.errorBody()!!.charStream(), ActiveOrder::class.java)

                    _activeOrderResponse.value = BaseResponse.Success(errorResponse)
                }
            } catch (ex: Exception) {
                _activeOrderResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Fetches the code options for one order. A non-200 reply is parsed from the error body into
     * AuthCodeOptionsData and emitted as Success.
     */
    fun fetchAuthCodes(orderId: String) {
        viewModelScope.launch {
            try {
                val response = orderRepository.fetchAuthCodes(orderId)
                if (response.code() == 200)
                    _authCodesResponse.value = BaseResponse.Success(response.body())
                else{
                    val gson= Gson()
                    val errorResponse: AuthCodeOptionsData? = gson.fromJson(response.errorBody()!!.charStream(), AuthCodeOptionsData::class.java)

                    _authCodesResponse.value = BaseResponse.Success(errorResponse)
                }
            } catch (ex: Exception) {
                _authCodesResponse.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Sets Loading before the request. A non-200 reply produces Error with the HTTP status
     * message, not a parsed body.
     */
    fun verifyAuthCode(authCodeVerify: AuthCodeOrderVerifyRequest){
        _authVerifyCode.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = orderRepository.verifyAuthCode(authCodeVerify)
                if (response.code() == 200){
                    _authVerifyCode.value = BaseResponse.Success(response.body())
                }else
                    _authVerifyCode.value = BaseResponse.Error(response.message())
            }catch (ex: Exception){
                _authVerifyCode.value = BaseResponse.Error(ex.message)
            }
        }
    }

    /**
     * Asks the repository for data bounded by priceMax for one machine. For example, machineId 5
     * with priceMax 20.0 is forwarded as-is. A 200 reply emits Success with the BalanceResponse
     * body, and anything else emits Error.
     */
    fun fetchProductUnderAmount(machineId: Int, priceMax: Double) {
        _fetchProductUnderAmount.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = orderRepository.fetchProductUnderAmount(machineId, priceMax)
                if (response.code() == 200) {
                    _fetchProductUnderAmount.value = BaseResponse.Success(response.body())
                } else
                    _fetchProductUnderAmount.value = BaseResponse.Error(response.message())
            } catch (ex: Exception) {
                _fetchProductUnderAmount.value = BaseResponse.Error(ex.message)
            }
        }
    }
}
