/*
 * Chooses the view model factory: the default factory of the lazily resolved owner when the owner
 * has one, or else the given fragment's own default factory.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// owner의 기본 factory가 없으면 fragment factory를 쓴다.
class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the owner here defers the lookup until a factory is first requested.
        val owner = ownerLazy.value

        if (owner is HasDefaultViewModelProviderFactory) {
            val ownerFactory = owner.defaultViewModelProviderFactory
            if (ownerFactory != null) {
                return ownerFactory
            }
        }

        // Fallback for owners that do not implement HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
