package app.lanvalor.com.com.view.ui.orders

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Each call returns this activity's store, so ViewModels are scoped to the activity.
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
