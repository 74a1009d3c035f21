/*
 * Returns the ViewModelStore of a lazily resolved owner each time it is invoked.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lambda to access `lazyOwner.viewModelStore` property in [viewModels] delegate.
 */
class SomeSinsangTalkChattableOrderListFragmentClosure2(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call resolves lazyOwner, and later calls reuse that owner.
        return lazyOwner.value.viewModelStore
    }
}
