/*
 * Turns a producer function into a store owner supplier by casting its result, and a non-owner
 * result throws ClassCastException.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class DTLClosure2(
    private val block: Function0<*>
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return block.invoke() as ViewModelStoreOwner
    }
}
