/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each change to it, and bases
 * equality and hashing on that function, so two adapters wrapping the same function compare equal.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
internal class FunctionObserver(
    private val function: (Any) -> Unit
) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) = function(value)

    @Suppress("Deprecation")
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Only another Observer that is also a FunctionAdapter can be equal, and any other object
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
        }
        return false
    }
}
