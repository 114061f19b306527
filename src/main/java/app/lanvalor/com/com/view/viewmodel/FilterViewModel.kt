/*
 * Runs a filtered, sorted inventory query for one machine through the injected repository and
 * publishes its progress as a BaseResponse in a single LiveData: Loading at once, then Success
 * with the body or Error with a message.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.InventoryResponse
import app.lanvalor.com.com.service.repository.FilterRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class FilterViewModel @Inject constructor (private val filterRepository: FilterRepository) : ViewModel(){
    val inventory_filter_data = MutableLiveData<BaseResponse<InventoryResponse>>()

    /**
     * Every filter except machineId is nullable and is passed on unchanged in the repository's
     * parameter order; what a null means for each is up to the repository.
     */
    public fun loadInventoryFilterData(machineId:Int,
                                sort_by: String?,
                                sort_order: String?,
                                exclude_inactive: Boolean?,
                                tray_level: Int?,
                                price_min: Number?,
                                price_max: Number?,
                                category_id_arr: String?
                                ){
        inventory_filter_data.value = BaseResponse.Loading()
        // A second call made before the first finishes starts another coroutine, and whichever
        // response arrives last sets the final value.
        viewModelScope.launch {
            try{
                val response = filterRepository.getInventoryFilterData(machineId,sort_by,sort_order,exclude_inactive,tray_level,price_min,price_max,category_id_arr)
                if( response.code() == 200 ){
                    inventory_filter_data.value = BaseResponse.Success(data = response.body())
                }else{
                    inventory_filter_data.value = BaseResponse.Error(msg = response.message())
                }
            }catch (e: Exception){
                inventory_filter_data.value = BaseResponse.Error(msg = e.message)
            }
        }
    }
}
