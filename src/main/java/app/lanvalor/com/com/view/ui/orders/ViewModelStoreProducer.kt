package app.lanvalor.com.com.view.ui.orders

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
      // Resolves the lazy owner on first call; its store holds the ViewModels.
      return   ownerDelegate.value.viewModelStore
    }
}
