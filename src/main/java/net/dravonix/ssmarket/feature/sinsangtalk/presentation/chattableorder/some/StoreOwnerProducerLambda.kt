/*
 * Delegates to the supplied owner producer each time it is invoked, keeping no result, so each
 * call reflects the producer's current answer.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
