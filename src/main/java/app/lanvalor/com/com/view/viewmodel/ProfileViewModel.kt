/*
 * Loads and updates the user's profile through ProfileRepository, and publishes each call's state
 * to a LiveData that the screen observes. Each request first sets Loading at once, then a
 * coroutine in viewModelScope awaits the repository and replaces that value with Success or Error.
 * The fetch and update flows each have their own LiveData, so one can be in flight while the other
 * runs without overwriting its state.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.model.Request.ProfileDetailsRequest
import app.lanvalor.com.com.model.Request.UpdateProfileRequest
import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.ProfileDetailsResponse
import app.lanvalor.com.com.model.Response.UpdateProfileResponse
import app.lanvalor.com.com.service.repository.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Holds the latest fetch state. It is set through value rather than postValue, so callers must
     * start the fetch from the main thread.
     */
    val _profileResponse = MutableLiveData<BaseResponse<ProfileDetailsResponse>>()

    fun fetchUserProfile(profileDetailsRequest: ProfileDetailsRequest) {
        _profileResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = profileRepository.fetchUserProfile(profileDetailsRequest)
                // Only status 200 counts as success. A 201 or 204 takes the Error branch and
                // carries the HTTP status message instead of the body.
                if (response.code() == 200) {
                    _profileResponse.value = BaseResponse.Success(response.body())
                } else {
                    _profileResponse.value = BaseResponse.Error(response.message())
                }
            } catch (e: Exception) {
                _profileResponse.value = BaseResponse.Error(e.message)
            }
        }
    }


    val _updateProfileResponse = MutableLiveData<BaseResponse<UpdateProfileResponse>>()


    fun UpdateProfileResponse(updateProfileRequest: UpdateProfileRequest) {
        _updateProfileResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {

                val response = profileRepository.updateProfile(updateProfileRequest)
                if (response.code() == 200) {

                    _updateProfileResponse.value = BaseResponse.Success(response.body())
                } else {
                    _updateProfileResponse.value = BaseResponse.Error(response.message())
                }
            } catch (e: Exception) {
                _updateProfileResponse.value = BaseResponse.Error(e.message)
            }
        }
    }


}
