/*
 * Returns the view model store of the lazily resolved owner; the first invoke initializes the
 * Lazy, and later calls reuse that same owner.
 */
package app.lanvalor.com.com.view.ui.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelsDefault18(private val ownerProfileViewModel2: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProfileViewModel2.value.viewModelStore
    }
}
