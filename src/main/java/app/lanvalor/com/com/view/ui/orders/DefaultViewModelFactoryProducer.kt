/*
 * Supplies a ViewModel factory on demand, returning the activity's default factory each time it is
 * invoked.
 */
package app.lanvalor.com.com.view.ui.orders

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
