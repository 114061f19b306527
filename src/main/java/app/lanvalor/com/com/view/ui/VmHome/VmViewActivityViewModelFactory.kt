/*
 * Defers fetching the activity's default ViewModelProvider.Factory until invoked, as a () ->
 * Factory function that reads the activity property on every call.
 */
package app.lanvalor.com.com.view.ui.VmHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VmViewActivityViewModelFactory(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
