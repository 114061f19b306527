/*
 * Adapts a Kotlin function to a LiveData Observer and passes each changed value straight to it.
 */
package app.lanvalor.com.com.view.ui.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ProfileObserver(private val function: (Any?) -> Unit) :Observer<Any?>, FunctionAdapter{
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hashing go through this delegate, so two adapters around the same lambda match.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
