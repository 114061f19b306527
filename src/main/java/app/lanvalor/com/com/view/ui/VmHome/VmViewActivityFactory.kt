/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, reading it from the activity
 * each time the function is invoked.
 */
package app.lanvalor.com.com.view.ui.VmHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class VmViewActivityFactory(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisViewModels.defaultViewModelProviderFactory
}
