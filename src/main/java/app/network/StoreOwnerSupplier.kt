/*
 * Re-runs the producer on each call and casts the result to ViewModelStoreOwner, throwing on null
 * or any other type.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
	override operator fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
