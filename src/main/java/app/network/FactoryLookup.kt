/*
 * Resolves the view-model factory lazily, preferring the owner's own default factory and falling
 * back to the fragment's.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class FactoryLookup(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call.
        val owner = lazy.value
        val typed = (owner as? HasDefaultViewModelProviderFactory)
        val factory = typed?.defaultViewModelProviderFactory
        // An owner that does not implement HasDefaultViewModelProviderFactory gets the fragment's
        // factory instead.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
