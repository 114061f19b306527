/*
 * Fetches buy-again data for a machine id and exposes it as a LiveData that moves from Loading to
 * Success or Error. Each call resets the stream to Loading, so repeated calls restart what
 * observers see.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.BuyAgain
import app.lanvalor.com.com.service.repository.BuyAgainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BuyAgainViewModel @Inject constructor(
    private val buyAgainRepository: BuyAgainRepository
) : ViewModel() {
    val buyAgainData = MutableLiveData<BaseResponse<BuyAgain>>()

    fun loadBuyAgainData(machineId: Int){
        buyAgainData.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = buyAgainRepository.getBuyagainData(machineId)
                // A 200 with an empty body still yields Success, carrying whatever body()
                // returned.
                if (response.code() == 200) {
                    buyAgainData.value = BaseResponse.Success(response.body())
                } else {
                    buyAgainData.value = BaseResponse.Error(response.message())
                }
            } catch (e: Exception) {
                // Thrown exceptions become Error with their message, so the stream never stays
                // stuck at Loading.
                buyAgainData.value = BaseResponse.Error(e.message)
            }
        }
    }
}
