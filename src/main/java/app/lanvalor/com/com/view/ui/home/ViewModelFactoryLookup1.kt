/*
 * Picks the ViewModelProvider.Factory for a view model: the owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory.
 */
package app.lanvalor.com.com.view.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLookup1(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner to be created on first use.
        val hasDefaultViewModelProviderFactory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
