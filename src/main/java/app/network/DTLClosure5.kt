/*
 * Picks a ViewModelProvider.Factory, preferring the lazily resolved owner's default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DTLClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        val hasFactoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        // When the owner does not implement HasDefaultViewModelProviderFactory, the fragment's own
        // default factory is returned instead.
        return hasFactoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
