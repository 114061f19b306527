/*
 * Runs the cart's network calls and publishes each outcome through LiveData for the screens to
 * observe. Every request method first sets its LiveData to Loading, then launches a coroutine in
 * viewModelScope that calls one UpdateCartRepository method. An HTTP 200 publishes Success with
 * the body. Any other code parses the error body with Gson into the same response type and still
 * publishes it as Success, so observers must read the status inside the payload. Thrown exceptions
 * publish Error with the exception message. performUpdateCart alone can open a confirmation
 * dialog, whose Yes button runs performReplaceCart.
 */
package app.lanvalor.com.com.view.viewmodel

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.Request.ComboCartRequest
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.ClearCartResponse
import app.lanvalor.com.com.model.Response.TransferCart
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.service.repository.UpdateCartRepository
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class CartViewModel @Inject constructor(private val cartRepository: UpdateCartRepository) :
    ViewModel() {
    /**
     * Shared by performUpdateCart and performReplaceCart, so one observer sees both the original
     * update and any replace that follows the dialog.
     */
    val _updateCartResponse = MutableLiveData<BaseResponse<UpdateCartResponse>>()

    val _updateComboCartResponse = MutableLiveData<BaseResponse<UpdateCartResponse>>()

    /**
     * Separate from _updateCartResponse, so a fetch never overwrites the state of a pending
     * update.
     */
    val _updateCartResponseFetchCart = MutableLiveData<BaseResponse<UpdateCartResponse>>()

    val _clearCartResponse = MutableLiveData<BaseResponse<ClearCartResponse>>()

    val _transferCartResponse = MutableLiveData<BaseResponse<TransferCart>>()

    /**
     * Holds the machineid header from the last fetch that returned 200, or null when that header
     * is absent.
     */
    val cartHeaderResponse = MutableLiveData<String>()

    val cartHeaderResponseCartId = MutableLiveData<String>()


    /**
     * The activity is needed only to host the replace dialog when the server rejects items from a
     * different machine; the same list and machineId are kept for the retry.
     */
    fun performUpdateCart(
        context: Activity,
        machineId: Int?,
        updateCartRequest: List<UpdateCartRequest>,
    ) {
        _updateCartResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response: Response<UpdateCartResponse> =
                    cartRepository.patchUpdateCart(machineId, updateCartRequest)
                // Only exactly 200 counts as success; codes such as 201 or 204 fall into the
                // error-body branch.
                when (response.code()) {
                    200 -> {
                        _updateCartResponse.value = BaseResponse.Success(response.body())
                    }
                    else -> {
                        val gson = Gson()
                        val errorResponse: UpdateCartResponse? =
                            gson.fromJson(response.errorBody()!!.charStream(), UpdateCartResponse::class.java)
                        // The server message is matched by exact string, so any change in its
                        // wording stops the dialog from appearing.
                        if (!errorResponse!!.status.success && errorResponse.status.message == "Cart contains items from another machine") {
                            // A finished or destroyed activity can no longer host the dialog.
                            if (!context.isFinishing && !context.isDestroyed) {
                                showReplaceCartDialog(context, machineId, updateCartRequest)
                            }
                        }
                        // Published even while the dialog is open, so observers receive the
                        // rejection before the user chooses.
                        _updateCartResponse.value = BaseResponse.Success(errorResponse)
                    }
                }
            } catch (e: Exception) {
                _updateCartResponse.value = BaseResponse.Error(e.message)
            }
        }
    }

    /**
     * Reached from the dialog's Yes button and reports on _updateCartResponse, so the screen that
     * started the update also sees the replace result.
     */
    fun performReplaceCart(
        machineId: Int?,
        updateCartRequest: List<UpdateCartRequest>,
    ) {
        _updateCartResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response: Response<UpdateCartResponse> =
                    cartRepository.patchReplaceCart(machineId, updateCartRequest)
                if (response.code() == 200) {
                    _updateCartResponse.value = BaseResponse.Success(response.body())
                } else {
                    val gson = Gson()
                    val errorResponse: UpdateCartResponse? =
                        gson.fromJson(response.errorBody()!!.charStream(), UpdateCartResponse::class.java)

                    _updateCartResponse.value = BaseResponse.Success(errorResponse)
                }

            } catch (e: Exception) {
                _updateCartResponse.value = BaseResponse.Error(e.message)
            }
        }

    }

    /**
     * Uses its own LiveData, so combo results and plain item updates don't overwrite each other.
     */
    fun performComboOfferCart(machineId: Int?, comboCartRequest: ComboCartRequest) {
        _updateComboCartResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response: Response<UpdateCartResponse> =
                    cartRepository.patchUpdateComboOffer(machineId, comboCartRequest)
                if (response.code() == 200) {
                    _updateComboCartResponse.value = BaseResponse.Success(response.body())
                } else {
                    val gson = Gson()
                    val errorResponse: UpdateCartResponse? =
                        gson.fromJson(response.errorBody()!!.charStream(), UpdateCartResponse::class.java)
                    _updateComboCartResponse.value = BaseResponse.Success(errorResponse)

                }

            } catch (e: Exception) {
                _updateComboCartResponse.value = BaseResponse.Error(e.message)
            }
        }
    }

    fun performFetchCart() {
        _updateCartResponseFetchCart.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response: Response<UpdateCartResponse> =
                    cartRepository.fetchCart()
                if (response.code() == 200) {
                    cartHeaderResponse.postValue(response.headers()["machineid"])
                    cartHeaderResponseCartId.postValue(response.headers()["cart-id"])
                    _updateCartResponseFetchCart.value = BaseResponse.Success(response.body())
                } else {
                    val gson = Gson()
                    val errorResponse: UpdateCartResponse? =
                        gson.fromJson(response.errorBody()!!.charStream(), UpdateCartResponse::class.java)

                    _updateCartResponseFetchCart.value = BaseResponse.Success(errorResponse)
                }
            } catch (e: Exception) {
                _updateCartResponseFetchCart.value = BaseResponse.Error(e.message)
            }
        }
    }

    /**
     * Follows the same Loading, Success, Error pattern as the other requests, with
     * ClearCartResponse as the payload for both 200 and error bodies.
     */
    fun performClearCart() {
        _clearCartResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response: Response<ClearCartResponse> =
                    cartRepository.clearCart()
                if (response.code() == 200) {
                    _clearCartResponse.value = BaseResponse.Success(response.body())
                } else {
                    val gson = Gson()
                    val errorResponse: ClearCartResponse? =
                        gson.fromJson(response.errorBody()!!.charStream(), ClearCartResponse::class.java)

                    _clearCartResponse.value = BaseResponse.Success(errorResponse)
                }
            } catch (e: Exception) {
                _clearCartResponse.value = BaseResponse.Error(e.message)
            }
        }
    }

    /**
     * Unlike the other calls, machineId is a non-null String here and is passed to the repository
     * unchanged.
     */
    fun transferCart(machineId: String) {
        _transferCartResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response: Response<TransferCart> =
                    cartRepository.transferCart(machineId)
                if (response.code() == 200) {
                    _transferCartResponse.value = BaseResponse.Success(response.body())
                } else {
                    val gson = Gson()
                    val errorResponse: TransferCart? =
                        gson.fromJson(response.errorBody()!!.charStream(), TransferCart::class.java)

                    _transferCartResponse.value = BaseResponse.Success(errorResponse)
                }
            } catch (e: Exception) {
                _transferCartResponse.value = BaseResponse.Error(e.message)
            }
        }
    }

    /**
     * The context has to be able to show a window, which is why performUpdateCart passes its
     * Activity and checks it is still alive first.
     */
    fun showReplaceCartDialog(
        activityContext: Context,
        machineId: Int?,
        updateCartRequest: List<UpdateCartRequest>,
    ) {
        val builder = AlertDialog.Builder(activityContext)
        builder.setTitle("Replace Cart")
        builder.setMessage("Are you sure you want to replace your cart?")
        // Yes starts the replace request and then closes the dialog; the request keeps running in
        // viewModelScope after the dialog is gone.
        builder.setPositiveButton("Yes") { dialog: DialogInterface, which: Int ->
            performReplaceCart(machineId, updateCartRequest)
            dialog.dismiss()
        }
        // No only dismisses, leaving the error payload already published on _updateCartResponse as
        // the final state.
        builder.setNegativeButton("No") { dialog: DialogInterface, which: Int ->

            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()

        // A new dialog is built on every call, so two matching rejections in a row open two
        // dialogs.
        dialog.show()
    }

}
