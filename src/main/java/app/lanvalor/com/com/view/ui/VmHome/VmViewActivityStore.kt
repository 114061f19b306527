/*
 * Hands out the activity's own ViewModelStore, so view models created through it share the
 * activity's lifecycle.
 */
package app.lanvalor.com.com.view.ui.VmHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class VmViewActivityStore(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
