/*
 * Calls the given producer on each invocation, so no owner is cached.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class StoreStyleOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
