/*
 * Returns the view model store of the lazily held owner, resolving that owner on first access.
 */
package app.lanvalor.com.com.view.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class `HomeFragment$special$$inlined$viewModels$default$43`(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
