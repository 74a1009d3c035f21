/*
 * Calls the given owner producer on every invocation without caching, so each call returns
 * whatever owner the producer gives at that moment.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
