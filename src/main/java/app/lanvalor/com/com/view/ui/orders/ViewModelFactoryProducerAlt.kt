/*
 * Picks a ViewModelProvider.Factory, taking the owner's non-null default factory if the owner
 * supports one and falling back to the fragment's default.
 */
package app.lanvalor.com.com.view.ui.orders

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactoryProducerAlt(private val fragment: Fragment, private val ownerDelegate:Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
       val viewmodelOwner =  ownerDelegate.value
        if (viewmodelOwner is HasDefaultViewModelProviderFactory) {
              viewmodelOwner.defaultViewModelProviderFactory?.let { return it }
        }
        // Used when the owner is not a HasDefaultViewModelProviderFactory or yields null.
        return fragment.defaultViewModelProviderFactory
    }
}
