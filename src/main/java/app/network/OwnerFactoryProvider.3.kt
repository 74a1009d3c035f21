/*
 * Resolves a ViewModelProvider.Factory, preferring the one from the lazily obtained owner.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = valueFrom()

    fun valueFrom(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // When the owner lacks HasDefaultViewModelProviderFactory, the fragment's default factory
        // is used, so the caller still gets a non-null Factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
