/*
 * Yields the view model store of a lazily resolved owner, where the first call resolves the Lazy
 * and later calls reuse that owner.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SomeGoodsDetailSearchListingADFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
