/*
 * Forwards to the owner producer and calls it again on each invocation, so no owner is cached
 * here.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val owner = ownerProducer()
        return owner
    }
}
