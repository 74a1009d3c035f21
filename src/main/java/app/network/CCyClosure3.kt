/*
 * Calls the owner producer on every invoke and does not cache its result.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class CCyClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
