/*
 * Returns the activity's default ViewModelProvider.Factory, read each time invoke runs rather than
 * at construction.
 */
package app.lanvalor.com.com.view.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComboCartActivityProviderFactory13 (private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
	override fun invoke() = activity.defaultViewModelProviderFactory
}
