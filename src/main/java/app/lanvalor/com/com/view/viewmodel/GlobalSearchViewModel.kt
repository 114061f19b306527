/*
 * Runs two independent network requests and publishes each outcome to its own LiveData: a global
 * search by location and query, and a paged outlet inventory lookup. Each method first sets
 * Loading synchronously, then launches a coroutine in viewModelScope that calls the injected
 * repository and maps the response. HTTP 200 carries the body, any other code has its error body
 * parsed with Gson into the same response type, and thrown exceptions become Error. The two
 * streams share no state, and whichever call of the same kind finishes last sets the final value.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.GlobalSearchResponse
import app.lanvalor.com.com.model.Response.OutletInventoryResponse
import app.lanvalor.com.com.service.repository.GlobalSearchRepository

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class GlobalSearchViewModel @Inject constructor(
    private val globalSearchRepository: GlobalSearchRepository
) :

    ViewModel() {

    val _globalSearchResponse = MutableLiveData<BaseResponse<GlobalSearchResponse>>()

    val _outletInventoryResponse = MutableLiveData<BaseResponse<OutletInventoryResponse>>()

    fun performFetchGlocalSearch(lat: Double, lng: Double, searhQuery: String) {
        _globalSearchResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val result = globalSearchRepository.getGlobalSearch(lat, lng, searhQuery)
                val responseCode = result.code()
                // Only exactly 200 counts as the normal path, so 201, 204 and every other code
                // take the error-body branch.
                if (responseCode == 200) {
                    _globalSearchResponse.value = BaseResponse.Success(result.body())
                } else {
                    val errorResponseString = result.errorBody()!!.charStream()
                    // The error payload is read as the search response's JSON shape and published
                    // as Success, so observers must inspect its contents to tell a server-side
                    // failure from a real result.
                    val globalSearchResponse = Gson().fromJson(
                        errorResponseString,
                        GlobalSearchResponse::class.java
                    )
                    _globalSearchResponse.value = BaseResponse.Success(globalSearchResponse)
                }
            } catch (e: Exception) {

                // Catches network failures and failures while reading the error body; the message
                // may be null.
                _globalSearchResponse.value = BaseResponse.Error(e.message)
            }

        }
    }

    fun performOutletInventoryData(
        lat: Double,
        lng: Double,
        pageNumber: Int,
        size: Int,
        mvId: Int,
        categoryId: Int
    ) {
        _outletInventoryResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                // Each page replaces the previous LiveData value rather than being appended, so
                // any paging accumulation has to happen in the observer.
                val result = globalSearchRepository.getOutletInventory(
                    lat, lng, pageNumber,
                    size, mvId, categoryId
                )
                val responseCode = result.code()
                if (responseCode == 200) {
                    _outletInventoryResponse.value = BaseResponse.Success(result.body())
                } else {
                    val errorResponseString = result.errorBody()!!.charStream()
                    val outletInventoryResponse = Gson().fromJson(
                        errorResponseString,
                        OutletInventoryResponse::class.java
                    )
                    _outletInventoryResponse.value = BaseResponse.Success(outletInventoryResponse)
                }
            } catch (e: Exception) {
                _outletInventoryResponse.value = BaseResponse.Error(e.message)
            }
        }
    }
}
