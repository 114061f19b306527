/*
 * Hands out the activity's ViewModelStore, fetched on each invoke rather than at construction.
 */
package app.lanvalor.com.com.view.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComboCartActivityViewModelStore11 (private val activity: ComponentActivity): () -> ViewModelStore {
	override fun invoke() = activity.viewModelStore
}
