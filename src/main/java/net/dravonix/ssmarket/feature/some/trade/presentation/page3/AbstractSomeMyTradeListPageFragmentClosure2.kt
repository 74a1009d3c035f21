/*
 * Returns the view model store of a lazily resolved owner, and the owner is first resolved when
 * this is invoked.
 */
package net.dravonix.ssmarket.feature.some.trade.presentation.page3

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AbstractSomeMyTradeListPageFragmentClosure2(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}
