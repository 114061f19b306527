/*
 * Loads notifications from the repository into observable LiveData and clears them on request,
 * both as coroutines that end with the ViewModel.
 */
package app.lanvalor.com.com.view.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanvalor.com.com.db.NotificationModel
import app.lanvalor.com.com.service.repository.NotificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(private val repository: NotificationRepository,): ViewModel() {


    var notification_data=MutableLiveData<List<NotificationModel>>()

    fun getNotification()=viewModelScope.launch {
        notification_data.postValue(repository.getNotification())
    }


    /**
     * Runs on the IO dispatcher and leaves notification_data unchanged, so observers keep the old
     * list until getNotification runs again.
     */
    fun delete()=viewModelScope.launch(Dispatchers.IO) {
        repository.clearnotification()
    }

}
