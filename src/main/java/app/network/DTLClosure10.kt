/*
 * Chooses the ViewModelProvider.Factory for a view model whose store owner is resolved lazily.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DTLClosure10(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        val hasFactoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        // The owner's own default factory is used when it has one. Otherwise the fragment's
        // default factory is used, so a plain ViewModelStoreOwner still gets a factory.
        return hasFactoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
