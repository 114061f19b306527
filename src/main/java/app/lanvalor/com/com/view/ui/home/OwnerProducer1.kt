/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, throwing ClassCastException
 * for other types.
 */
package app.lanvalor.com.com.view.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer1(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
