/*
 * Returns the activity's ViewModelStore each time it is invoked, reading it at call time rather
 * than when the provider is constructed.
 */
package app.lanvalor.com.com.view.ui.VmHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VmViewActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
