/*
 * Delegates to ownerProducer on every call, so no owner is cached here.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class OwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
