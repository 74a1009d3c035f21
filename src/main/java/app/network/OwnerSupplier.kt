/*
 * Calls the wrapped provider on every invocation instead of caching the ViewModelStoreOwner it
 * returns.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val ownerProvider: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
