/*
 * Picks creation extras in order of priority: the caller's producer if one was given, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package app.lanvalor.com.com.view.ui.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileFragmentSpecialInlinedViewModelsDefault14(private val extrasProducer: (() -> CreationExtras)?,private val ownerViewModelExtrasProducer: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is resolved only when no extras producer was passed.
        return extrasProducer?.invoke() ?: (ownerViewModelExtrasProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras  ?: CreationExtras.Empty
    }
}
