/*
 * Chooses a ViewModelProvider.Factory: the lazily resolved owner's default factory if it offers
 * one, else the fragment's default factory.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Argument lambda in [viewModels] delegate to access `lazyOwner.defaultViewModelProviderFactory`,
 * falling back to the fragment's factory.
 */
class SomeSinsangTalkChattableOrderListFragmentClosure3(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        // For example, an owner that does not implement HasDefaultViewModelProviderFactory makes
        // the as? cast yield null, so the fragment's factory is returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
