/*
 * Loads a machine's inventory and a single product's details through the injected repository, and
 * exposes each as Loading, Success or Error on its own LiveData. The inventory load also reads the
 * machine id, name and address from the response headers. It publishes them as a RecentVMResponse
 * on a third LiveData, so a screen can show the machine header alongside the inventory list.
 * Non-200 responses become Error carrying the HTTP status message, and the error body is not read.
 */
package app.lanvalor.com.com.view.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.InventoryResponse
import app.lanvalor.com.com.model.Response.ProductDetailResponse
import app.lanvalor.com.com.model.Response.RecentVMResponse
import app.lanvalor.com.com.service.repository.InventoryRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class InventoryViewModel @Inject constructor(
    private val inventoryRepository: InventoryRepository
) :
    ViewModel() {

    val inventory_data = MutableLiveData<BaseResponse<InventoryResponse>>()
    val product_details_data = MutableLiveData<BaseResponse<ProductDetailResponse>>()
    /**
     * Has no Loading or Error state and is set only after a successful inventory load, so a failed
     * load leaves any previous header in place.
     */
    val inventoryHeaderResponse = MutableLiveData<RecentVMResponse>()

    fun loadInventoryData(machineId: Int) {
        inventory_data.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val result = inventoryRepository.getInventoryData(machineId)
                val responseCode = result.code()
                if (responseCode == 200) {

                    // Each lookup returns null when the header is absent; name and address may
                    // stay null in the RecentVMResponse.
                    val id = result.headers()["machineid"]
                    val name = result.headers()["name"]
                    val address = result.headers()["address"]
                    Log.d("DebugTag", "id#########" + id)
                    Log.d("DebugTag", "name#########" + name)
                    Log.d("DebugTag", "address#########" + address)
                    // A missing machine id header fails the whole load
                    val recentVM =
                        RecentVMResponse(id!!.toInt(), name, address, null, null, null, null, null)
                    // postValue delivers on the main thread later, while the next line sets its
                    // value immediately, so observers can receive the inventory Success before
                    // this header arrives.
                    inventoryHeaderResponse.postValue(recentVM)
                    inventory_data.value = BaseResponse.Success(result.body())

                } else {

                    Log.d("DebugTag", "response code not 200 it is #########" + responseCode)
                    // The Error carries the HTTP status message, not the response body.
                    inventory_data.value = BaseResponse.Error(result.message())

                }


            } catch (e: Exception) {
                Log.d("DebugTag", "Exception#########" + e)
                // This also catches the header parsing above: a machineid header of "abc" throws
                // NumberFormatException, so the load ends in Error and no header is posted.
                inventory_data.value = BaseResponse.Error(e.message)
            }


        }
    }


    /**
     * Concurrent calls for different slots write to the same LiveData, and whichever finishes last
     * wins.
     */
    fun loadProductDetails(mvId: Int, slotId: Int, machineId: Int) {
        product_details_data.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val result = inventoryRepository.getProductDetails(mvId, slotId, machineId)
                val responseCode = result.code()
                if (responseCode == 200) {

                    product_details_data.value = BaseResponse.Success(result.body())

                } else {

                    Log.d("DebugTag", "response code not 200 it is #########" + responseCode)
                    product_details_data.value =BaseResponse.Error(result.message())

                }


            } catch (e: Exception) {
                Log.d("DebugTag", "Exception#########" + e)
                product_details_data.value=BaseResponse.Error(e.message)
            }


        }
    }


}
