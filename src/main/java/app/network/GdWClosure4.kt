package app.network

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Forwards to the wrapped owner producer, calling it again on each invoke.
 */
internal class GdWClosure4(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = provider()
}
