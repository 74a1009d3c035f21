/*
 * Hands back the lazily resolved owner's ViewModelStore; the first call forces ownerLazy to
 * resolve.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DomeMyTradeListPage2FragmentClosure8(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
