/*
 * Chooses the ViewModel factory for a lazily resolved owner. It uses the owner's own default
 * factory when the owner provides one, else the fragment's default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FzpClosure6(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = lazy.value
        val ownerFactory = (ownerProducer as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        // This fallback also applies when the owner does not implement
        // HasDefaultViewModelProviderFactory, because the as? cast then yields null.
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
