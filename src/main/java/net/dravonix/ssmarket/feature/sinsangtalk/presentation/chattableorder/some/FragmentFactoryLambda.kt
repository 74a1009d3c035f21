/*
 * Resolves a ViewModelProvider.Factory from a lazily resolved owner. It returns the owner's
 * default factory when the owner exposes one, and the fragment's default factory otherwise.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = this.ownerLazy.value
        val factory: ViewModelProvider.Factory? =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelProviderFactory
            } else {
                null
            }
        // The elvis operator applies the fragment fallback whenever the owner supplied no factory.
        return factory ?: this.fragment.defaultViewModelProviderFactory
    }
}
