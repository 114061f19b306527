package app.lanvalor.com.com.view.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lightweight [Observer] that delegates [onChanged] to a lambda. Two wrappers
 * are equal when they wrap the same lambda.
 */
class HomeObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer FunctionAdapter with the same delegate, so a new wrapper of the same
     * lambda matches.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.functionDelegate

    /**
     * Hashes the delegate so that equal wrappers share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
