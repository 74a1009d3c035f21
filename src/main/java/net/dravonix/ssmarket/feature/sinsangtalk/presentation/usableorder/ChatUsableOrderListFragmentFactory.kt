/*
 * Resolves the view model factory lazily when invoked. It uses the lazily created owner's default
 * factory when the owner offers one, and otherwise falls back to the fragment's default factory.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, falling back to the fragment's one.
 */
class ChatUsableOrderListFragmentFactory(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value creates the owner on first use, not at construction.
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
