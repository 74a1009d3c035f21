/*
 * Calls the producer on every invoke and casts its result to ViewModelStoreOwner; a null or
 * non-owner result throws.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
	override operator fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
