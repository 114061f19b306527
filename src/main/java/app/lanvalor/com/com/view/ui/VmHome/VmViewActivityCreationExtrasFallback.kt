/*
 * Supplies the CreationExtras for an activity's view models, using the caller's producer when it
 * returns non-null and the activity's default extras otherwise.
 */
package app.lanvalor.com.com.view.ui.VmHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class VmViewActivityCreationExtrasFallback(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Returning early here lets the default extras act only as the fallback, so
        // caller-supplied extras always take priority.
        extrasProducer?.invoke()?.let { return it }
        return thisViewModels.defaultViewModelCreationExtras
    }
}
