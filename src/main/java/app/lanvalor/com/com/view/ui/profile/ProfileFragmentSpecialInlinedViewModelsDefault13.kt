/*
 * Returns the view model store of the lazily resolved owner; the first invoke initializes the
 * Lazy, and later calls reuse it.
 */
package app.lanvalor.com.com.view.ui.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelsDefault13(private val ownerViewModelStore: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerViewModelStore.value.viewModelStore
    }
}
