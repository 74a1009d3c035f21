/*
 * Returns the ViewModelStore of the lazily resolved owner on each call.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda to access `lazyOwner.viewModelStore` property in [viewModels] delegate.
 */
class SomeSinsangTalkChattableOrderListFragmentClosure9(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // If resolving lazyOwner throws, the exception reaches this caller.
        return lazyOwner.value.viewModelStore
    }
}
