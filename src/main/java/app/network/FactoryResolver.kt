/*
 * Resolves a view-model factory on invocation rather than at construction, from an owner that may
 * or may not supply its own default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryResolver(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's default factory, otherwise the fragment's own.
        val ssdOwner = owner.value
        // The as? cast yields null for an owner without HasDefaultViewModelProviderFactory, so the
        // elvis falls through.
        return (ssdOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
