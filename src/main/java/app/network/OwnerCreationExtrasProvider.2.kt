/*
 * Returns the CreationExtras for a view model request: the lazily resolved owner's
 * defaultViewModelCreationExtras when it implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
	private val ownerProducer: Function0<Any?>? = null

	override operator fun invoke(): CreationExtras {
		val storeOwner: ViewModelStoreOwner = owner.value
		val factory = storeOwner as? HasDefaultViewModelProviderFactory
		// Never returns null; an owner without default extras gets the empty set.
		return (if (factory != null) factory.defaultViewModelCreationExtras else null) ?: CreationExtras.Empty
	}
}
