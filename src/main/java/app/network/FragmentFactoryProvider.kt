/*
 * Picks the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory if it offers one, else the fragment's own default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
	override operator fun invoke(): ViewModelProvider.Factory {
		val storeOwner: ViewModelStoreOwner = owner.value
		val factory = storeOwner as? HasDefaultViewModelProviderFactory
		// An owner that is only a ViewModelStoreOwner yields null above, so it takes the fragment
		// fallback and a factory is always returned.
		return (if (factory != null) factory.defaultViewModelProviderFactory else null) ?: fragment.defaultViewModelProviderFactory
	}
}
