/*
 * Calls the supplied provider anew on every invocation, without caching its result.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerLambda(
    private val ownerProvider: () -> ViewModelStoreOwner,
): (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
