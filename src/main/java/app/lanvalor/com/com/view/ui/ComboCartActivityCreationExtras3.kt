/*
 * Supplies CreationExtras for a ViewModel lookup: the producer's result when one is given,
 * otherwise the activity's default extras.
 */
package app.lanvalor.com.com.view.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ComboCartActivityCreationExtras3 (
	private val extrasProducer: (() -> CreationExtras)?,
	private val activity: ComponentActivity
): () -> CreationExtras {
	override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
