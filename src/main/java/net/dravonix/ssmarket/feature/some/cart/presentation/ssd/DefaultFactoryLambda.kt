/*
 * Chooses the ViewModelProvider.Factory for a ViewModel scoped to a back-stack entry. It uses the
 * entry's own default factory when the entry exposes one, and otherwise falls back to the
 * fragment's default factory. The entry comes from a Lazy, so it is resolved at most once across
 * calls.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultFactoryLambda(
    private val `$this_navGraphViewModels`: Fragment,
    private val `$backStackEntry`: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner = `$backStackEntry`.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory =
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) return defaultViewModelProviderFactory
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or its
        // factory reads as null.
        return `$this_navGraphViewModels`.defaultViewModelProviderFactory
    }
}
