/*
 * Supplies the CreationExtras for an activity's view models: the producer's extras if it is set
 * and returns non-null, otherwise the activity's default extras.
 */
package app.lanvalor.com.com.view.ui.VmHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class VmViewActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the activity's
        // defaults, so the result is never null.
        extrasProducer?.invoke()?.let { return it }
        return thisViewModels.defaultViewModelCreationExtras
    }
}
