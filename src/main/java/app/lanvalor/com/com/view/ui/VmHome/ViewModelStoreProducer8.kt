/*
 * A zero-argument function that returns the activity's viewModelStore on each call, so ViewModels
 * resolved through it share that activity's store.
 */
package app.lanvalor.com.com.view.ui.VmHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ViewModelStoreProducer8(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
