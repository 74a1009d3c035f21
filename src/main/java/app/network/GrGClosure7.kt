/*
 * Forwards each call to the given producer; nothing is kept between calls.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class GrGClosure7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
