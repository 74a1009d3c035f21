/*
 * Chooses a ViewModelProvider.Factory: the lazily resolved owner's default factory when it has
 * one, otherwise the fragment's.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		// Accessing owner.value resolves the Lazy on the first call; later calls reuse that owner.
		val storeOwner: ViewModelStoreOwner = owner.value
		val factory = storeOwner as? HasDefaultViewModelProviderFactory
		val factoryProducer = if (factory != null) factory.defaultViewModelProviderFactory else null
		// Falling back to the fragment means a plain ViewModelStoreOwner still gets a factory.
		return factoryProducer ?: fragment.defaultViewModelProviderFactory
	}
}
