/*
 * Loads the category list through the injected repository and publishes each stage of the request
 * as a BaseResponse in one LiveData, so an observer sees Loading, then Success or Error.
 */
package app.lanvalor.com.com.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.lanvalor.com.com.model.Response.BaseResponse
import app.lanvalor.com.com.model.Response.CategoriesResponse
import app.lanvalor.com.com.service.repository.CategoriesRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CategoriesViewModel @Inject constructor(private val categoriesRepository: CategoriesRepository) : ViewModel() {
    val _categoriesResponse = MutableLiveData<BaseResponse<CategoriesResponse>>()
    public fun fetchCategories() {
        _categoriesResponse.value = BaseResponse.Loading()
        // Loading is set before the coroutine starts; viewModelScope runs on the main dispatcher,
        // so the direct value assignments below are allowed.
        viewModelScope.launch {
            try {
                val response = categoriesRepository.fetchCategories()
                // Only status 200 counts as success; any other code, such as 204 or 404, becomes
                // Error with the status message, and a thrown exception becomes Error with its
                // message.
                if(response.code() == 200) {
                    _categoriesResponse.value = BaseResponse.Success(data = response.body())
                } else {
                    _categoriesResponse.value = BaseResponse.Error(msg = response.message())
                }
            } catch(e: Exception) {
                _categoriesResponse.value = BaseResponse.Error(msg = e.message)
            }
        }
    }
}
