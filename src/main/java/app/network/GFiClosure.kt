/*
 * Provider lambda that calls ownerProducer on each call, so the ViewModelStoreOwner is resolved
 * only when it is needed.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class GFiClosure(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
