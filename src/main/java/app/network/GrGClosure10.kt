/*
 * Returns the owner's ViewModelStore, initializing the lazy owner on the first call.
 */
package app.network

import androidx.lifecycle.ViewModelStore

class GrGClosure10(
    private val ownerProducer: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore
}
