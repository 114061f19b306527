/*
 * Adapts a one-argument function to an androidx Observer and forwards each onChanged value to that
 * function.
 */
package app.lanvalor.com.com.view.ui.VmHome

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, and hashCode
     * uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FunctionAdapter && other is Observer<*>) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
