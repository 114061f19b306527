/*
 * Chooses the ViewModelProvider.Factory for a view model: the owner's default factory if the owner
 * provides one, otherwise the fragment's default factory.
 */
package app.lanvalor.com.com.view.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class `HomeFragment$special$$inlined$viewModels$default$40`(
    private val factoryPromise: Fragment,
    private val receiverPromise: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the lazy owner if it has not been resolved yet.
    val receiver = receiverPromise.value
    return (receiver as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: factoryPromise.defaultViewModelProviderFactory
  }
}
