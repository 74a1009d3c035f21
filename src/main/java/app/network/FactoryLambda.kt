/*
 * Picks the ViewModelProvider.Factory for building a view model, preferring the factory of a
 * lazily resolved owner and falling back to the fragment's own.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's default factory is used when the owner implements
        // HasDefaultViewModelProviderFactory. Otherwise the fragment's default factory is used, so
        // the result is never null. Reading lazy.value resolves the owner on the first call.
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
