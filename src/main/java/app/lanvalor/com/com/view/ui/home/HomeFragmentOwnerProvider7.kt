/*
 * Returns whatever ownerProducer gives on each call; no result is stored between invocations.
 */
package app.lanvalor.com.com.view.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class `HomeFragment$special$$inlined$viewModels$default$7`(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
