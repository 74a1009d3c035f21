/*
 * Calls the supplier and casts its result to ViewModelStoreOwner. A result of any other type
 * throws ClassCastException.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerGetter(
    private val ownerSupplier: () -> Any
) : () -> Any {

    fun valueFrom(): ViewModelStoreOwner = ownerSupplier() as ViewModelStoreOwner

    override fun invoke(): Any = valueFrom()
}
