/*
 * Reads the lazy owner only when invoked and returns its ViewModelStore, so the owner is not
 * resolved before a store is requested.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SomeCategoryPopularFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
