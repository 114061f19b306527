package app.lanvalor.com.com.view.ui.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras in this order: the given producer, then the owner's default extras, then
 * CreationExtras.Empty. The owner is only resolved when no producer is given.
 */
internal class ProfileFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // If an extrasProducer is provided, use it. Otherwise,
        // extrasProducer?.invoke() would return null, and the Elvis operator (?:)
        // would take over.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    }

}
