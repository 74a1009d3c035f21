/*
 * Picks the factory for a view model: the lazily resolved owner's default factory when available,
 * otherwise the fragment's own default factory.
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
class SomeSinsangTalkChattableOrderListFragmentClosure7(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Because lazyOwner is resolved here and not in the constructor, the owner is not created
        // until a factory is first asked for.
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
