/*
 * Returns the ViewModelStore of an owner held in a Lazy, resolving the owner on first invoke.
 */
package app.lanvalor.com.com.view.ui.orders

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * An activity is wrapped in an already-initialized Lazy.
     */
    constructor(activity: ComponentActivity) : this(lazyOf(activity))

    override fun invoke(): ViewModelStore {
      return   ownerDelegate.value.viewModelStore
    }
}
