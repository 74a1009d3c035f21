/*
 * Supplies creation extras from a lazily resolved owner, using the owner's defaults when it has a
 * default factory and CreationExtras.Empty otherwise.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lambda to access `lazyOwner.defaultViewModelCreationExtras` property in [viewModels] delegate.
 */
class SomeSinsangTalkChattableOrderListFragmentClosure10(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    private var extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy on the first call, and later calls see the same owner.
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
