/*
 * Provides CreationExtras for a ViewModel. It returns the supplied producer's result when one was
 * given, and otherwise the activity's default extras, read when invoked.
 */
package app.lanvalor.com.com.view.ui.orders

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                              private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
