/*
 * Supplies creation extras from a lazily resolved owner, or CreationExtras.Empty when that owner
 * has no default factory.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Argument lambda in [viewModels] delegate to access `lazyOwner.defaultViewModelCreationExtras`
 */
class SomeSinsangTalkChattableOrderListFragmentClosure4(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private var extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        // For example, an owner that implements only ViewModelStoreOwner gives null from the as?
        // cast, so the Elvis branch returns CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
