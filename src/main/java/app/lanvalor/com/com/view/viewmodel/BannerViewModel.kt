/*
 * Loads the global banner for one machine id and publishes Loading, then Success or Error, on a
 * single LiveData that screens observe. Main-thread assignment inside viewModelScope keeps value
 * updates in call order.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.Response.BannerResponse
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.service.repository.BannerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BannerViewModel @Inject constructor(
    private val bannerRepository: BannerRepository
) : ViewModel() {
    val banner = MutableLiveData<BaseResponse<BannerResponse>>()
    fun loadGlobalBanner(machineId: Int) {
        banner.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = bannerRepository.getGlobalBanner(machineId)
                // Only status 200 is treated as success; any other code, including other 2xx,
                // becomes Error with the HTTP status message.
                if (response.code() == 200) {
                    banner.value = (BaseResponse.Success(response.body()))
                } else {
                    banner.value = (BaseResponse.Error(response.message()))
                }
            } catch (e: Exception) {
                // Covers network or conversion failures. The message may be null.
                banner.value = (BaseResponse.Error(e.message))
            }
        }

    }

}
