/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory when that owner
 * provides one, otherwise the given fragment's default factory.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryFallbackLambda(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast gives null for owners without a default factory, so the elvis falls back
        // to the fragment.
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
