/*
 * Loads nearby and recent machines for a location, and looks up a machine's info from a UUID,
 * through NearbyVmRepository. Each lookup has its own LiveData, so the two can run and be observed
 * independently. Both follow one pattern: set Loading synchronously, call the repository in
 * viewModelScope, then publish Success with the body on HTTP 200, or Error otherwise.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.FetchMachineIdViaUUIDResponse
import app.lanvalor.com.com.model.Response.NearbyRecentVMResponse
import app.lanvalor.com.com.service.repository.NearbyVmRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class NearByVmViewModel @Inject constructor(private val nearbyVmRepository: NearbyVmRepository) : ViewModel() {
    /**
     * Holds the result of loadNearByVm. Repeated calls overwrite it, and the last one to finish
     * wins.
     */
    val _nearbyVm = MutableLiveData<BaseResponse<NearbyRecentVMResponse>>()

    /**
     * Holds the result of fetchMachineIdViaUUID, kept apart from the nearby list.
     */
    val _machineInfo = MutableLiveData<BaseResponse<FetchMachineIdViaUUIDResponse>>()

    fun loadNearByVm(nearbyLimit:Int,recentLimit:Int,lat: String,lng: String){
        _nearbyVm.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                // nearbyLimit and recentLimit go to the repository along with the location as
                // strings. Any range checks are left to the repository or server.
                val response = nearbyVmRepository.getNearbyoutlet(nearbyLimit,recentLimit,lat,lng)
                // Only code 200 is success. Otherwise Error carries response.message(), the HTTP
                // status reason phrase; unlike LoginViewModel, the error body is not parsed.
                if (response.code() == 200)
                    _nearbyVm.value = BaseResponse.Success(response.body())
                else
                    _nearbyVm.value = BaseResponse.Error(response.message())
            }catch (e: Exception) {
                // A thrown exception's message can be null, which leaves Error without text.
                _nearbyVm.value = BaseResponse.Error(e.message)
            }
        }
    }

    /**
     * Each call replaces the previous machine info state with Loading before the request runs.
     */
    fun fetchMachineIdViaUUID(uuid: String){
        _machineInfo.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = nearbyVmRepository.FetchMachineIdViaUUID(uuid)
                if (response.code() == 200)
                    _machineInfo.value = BaseResponse.Success(response.body())
                else
                    _machineInfo.value = BaseResponse.Error(response.message())
            }catch (e: Exception) {
                _machineInfo.value = BaseResponse.Error(e.message)
            }
        }
    }
}
