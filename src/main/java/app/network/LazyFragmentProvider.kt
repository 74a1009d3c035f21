/*
 * Forwards to the given producer and calls it again on every invoke, without caching the owner.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class LazyFragmentProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
   override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
