/*
 * Supplies the CreationExtras used to build a view model, taking them from an optional producer
 * first and from the owner's defaults otherwise.
 */
package app.lanvalor.com.com.view.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class `HomeFragment$special$$inlined$viewModels$default$44`(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A missing producer, or one that returns null, falls through to the owner's extras.
    return (extrasProducer?.invoke()
        ?: run {
          val owner = ownerDelegate.value
          // Reading value resolves the lazy owner if it has not been resolved yet; an owner
          // without a default factory gives CreationExtras.Empty.
          if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
          else CreationExtras.Empty
        })
  }
}
