/*
 * Supplies the ViewModel factory by resolving the lazy owner, which may create that owner on first
 * access.
 */
package app.lanvalor.com.com.view.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelsDefault15(private val fragment: Fragment, private val ownerProfileViewModel2: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProfileViewModel2.value
        // The safe cast gives null for an owner with no default factory, and then the fragment's
        // default factory is used instead.
        val decorator = owner as? HasDefaultViewModelProviderFactory
        return decorator?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
