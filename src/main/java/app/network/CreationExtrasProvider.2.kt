/*
 * Supplies CreationExtras for building a view model from a lazily resolved owner: the owner's
 * default extras when it implements HasDefaultViewModelProviderFactory, otherwise
 * CreationExtras.Empty.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
	private val ownerProducer: Function0<Any?>? = null

	override operator fun invoke(): CreationExtras {
		// Reading the Lazy resolves the owner on the first invoke; later invokes reuse that same
		// owner.
		val storeOwner: ViewModelStoreOwner = owner.value
		val factory = storeOwner as? HasDefaultViewModelProviderFactory
		return (if (factory != null) factory.defaultViewModelCreationExtras else null) ?: CreationExtras.Empty
	}
}
