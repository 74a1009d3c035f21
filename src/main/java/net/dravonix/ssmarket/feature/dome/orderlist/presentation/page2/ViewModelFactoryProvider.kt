/*
 * Picks the factory for view model creation and prefers the lazily resolved owner's default
 * factory over the fragment's.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** owner 우선, 없으면 fragment factory를 쓰는 provider. */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only here, so the lookup happens when a factory is first needed.
        val owner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val ownerFactory = owner.defaultViewModelProviderFactory
            if (ownerFactory != null) {
                return ownerFactory
            }
        }

        // Used when the owner offers no default factory, for example a bare ViewModelStoreOwner.
        return fragment.defaultViewModelProviderFactory
    }
}
