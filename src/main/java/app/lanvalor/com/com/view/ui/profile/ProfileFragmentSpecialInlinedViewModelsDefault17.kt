/*
 * Forwards to the wrapped producer and calls it again on each invoke, so nothing is cached here.
 */
package app.lanvalor.com.com.view.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelsDefault17(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
