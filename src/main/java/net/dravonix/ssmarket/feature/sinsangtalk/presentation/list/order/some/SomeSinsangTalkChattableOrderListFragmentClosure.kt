package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda to access the owner returned by [provider] in [viewModels] delegate.
 */
class SomeSinsangTalkChattableOrderListFragmentClosure(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Resolves the owner on each call, not once at construction, so the delegate sees whatever
     * provider returns when it finally asks.
     */
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
