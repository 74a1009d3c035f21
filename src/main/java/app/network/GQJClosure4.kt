package app.network

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda that wraps a view model store owner provider.
 */
class GQJClosure4(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation, so the owner returned can differ between calls.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
