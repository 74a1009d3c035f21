/*
 * Chooses a ViewModel factory: the lazy owner's default factory when that owner implements
 * HasDefaultViewModelProviderFactory, otherwise the captured fragment's own default factory. Both
 * lookups wait until the call itself.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EaLClosure8(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryOwner = lazy.value as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = factoryOwner?.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
