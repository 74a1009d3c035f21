/*
 * Forwards each invoke to the given ViewModelStoreOwner producer through interface delegation.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class FphClosure(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : (() -> ViewModelStoreOwner) by ownerProducer
