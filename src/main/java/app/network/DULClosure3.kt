/*
 * Narrows an untyped supplier's result to ViewModelStoreOwner; the cast throws if the result is
 * null or another type.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class DULClosure3(
    private val function: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke() as ViewModelStoreOwner
    }
}
