/*
 * Fetches a vending machine's specials and combo offers through TodaysSpecialRepository and
 * publishes each request's state on its own LiveData. Each load sets Loading at once, then runs in
 * viewModelScope and sets Success with the body on HTTP 200, or Error otherwise. The two loads
 * share no state, and a repeated call does not cancel an earlier one, so whichever finishes last
 * sets the final value.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.ComboOffer
import app.lanvalor.com.com.model.Response.TodaysSpecialResponse
import app.lanvalor.com.com.service.repository.TodaysSpecialRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A machine's specials and combo offers, each as Loading, then one Success or Error per request.
 */
@HiltViewModel
class TodaysSpecialViewModel @Inject constructor(
    private val todaysSpecialRepository: TodaysSpecialRepository
) : ViewModel() {

    val todaysSpecial = MutableLiveData<BaseResponse<TodaysSpecialResponse>>()

    val comboOffer = MutableLiveData<BaseResponse<ComboOffer>>()

    fun loadTodaysSpecialData(machineId: Int) {
        // Set on the calling thread before the coroutine starts, so this must be called on the
        // main thread.
        todaysSpecial.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = todaysSpecialRepository.getTodaysSpecial(machineId)
                // Only 200 counts as success, so a 201 becomes Error, and a 200 with a null body
                // becomes Success(null).
                if (response.code() == 200) {
                    todaysSpecial.value = BaseResponse.Success(response.body())
                } else {
                    todaysSpecial.value = BaseResponse.Error(response.message())
                }
            } catch (e: Exception) {
                // The exception message may be null, so Error can carry null.
                todaysSpecial.value = BaseResponse.Error(e.message)
            }
        }
    }

    fun loadComboOfferData(machineId: Int) {
        comboOffer.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = todaysSpecialRepository.getComboOffers(machineId)
                if (response.code() == 200) {
                    comboOffer.value = BaseResponse.Success(response.body())
                } else {
                    comboOffer.value = BaseResponse.Error(response.message())
                }
            } catch (e: Exception) {
                comboOffer.value = BaseResponse.Error(e.message)
            }
        }
    }
}
