/*
 * Forwards each call to the wrapped provider, returning its owner unchanged.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class GkFClosure3(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
