/*
 * Wraps a provider of ViewModelStoreOwner as a function, and each invoke runs provider again with
 * no caching here.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda to access `provider()` in [viewModels] delegate.
 */
class SomeSinsangTalkChattableOrderListFragmentClosure8(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
