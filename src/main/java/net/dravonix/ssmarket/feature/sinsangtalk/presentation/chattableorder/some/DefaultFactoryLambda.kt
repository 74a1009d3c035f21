/*
 * Picks the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's
 * default factory when the owner provides one, and otherwise falls back to the given fragment's
 * own default factory.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = this.ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here,
        // which routes control to the fragment fallback below.
        val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelProviderFactory
            } else {
                null
            }
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        // For example, a plain ViewModelStoreOwner ends up with the fragment's factory.
        return this.fragment.defaultViewModelProviderFactory
    }
}
