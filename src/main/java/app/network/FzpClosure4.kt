/*
 * Forwards to the wrapped owner producer, calling it again on every invocation.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class FzpClosure4(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
