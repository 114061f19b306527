/*
 * Adapts a Kotlin lambda into a LiveData Observer: each emitted value is passed straight to the
 * wrapped function, and equality follows that function.
 */
package app.lanvalor.com.com.view.ui.VmHome

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VmViewActivityObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when they hold the same function, so a new wrapper around one
        // lambda matches an earlier one in equals and hashCode lookups.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * p0 may be null, since the observed type is Any?.
     */
    override fun onChanged(p0: Any?) {
        function(p0)
    }
}
