/*
 * Chooses the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory if the owner has one, and otherwise the fragment's own default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GFiClosure4(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val dataValue = ownerLazy.value
        return if (dataValue is HasDefaultViewModelProviderFactory) {
            // Through the elvis, the fragment's factory is the fallback in both branches.
            dataValue.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
