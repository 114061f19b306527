/*
 * Forwards to the given owner function, calling it anew on every invoke, so nothing is cached
 * here.
 */
package app.lanvalor.com.com.view.ui.orders

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
