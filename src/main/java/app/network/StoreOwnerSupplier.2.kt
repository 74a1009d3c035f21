/*
 * Casts the producer's result to ViewModelStoreOwner. A result of any other type throws
 * ClassCastException.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(private val ownerProducer: () -> Any) : () -> Any {

    /**
     * The return type here is narrowed from Any to ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = valueFrom()

    fun valueFrom(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
