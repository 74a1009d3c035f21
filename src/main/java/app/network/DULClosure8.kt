/*
 * Casts whatever the wrapped supplier returns to ViewModelStoreOwner; null or a non-owner makes
 * the cast throw.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class DULClosure8(
    private val function: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke() as ViewModelStoreOwner
    }
}
