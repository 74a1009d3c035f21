/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner. Reading ownerLazy.value
 * fixes which owner is asked.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = valueFrom()

    fun valueFrom(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // The owner's default factory is preferred. If the owner does not implement
        // HasDefaultViewModelProviderFactory, the fragment's own default factory is returned
        // instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
