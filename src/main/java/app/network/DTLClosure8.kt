/*
 * Casts whatever the wrapped block returns to ViewModelStoreOwner, and any other result throws
 * ClassCastException.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class DTLClosure8(
    private val block: Function0<*>
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return block.invoke() as ViewModelStoreOwner
    }
}
