/*
 * Chooses the creation extras for a ViewModel lookup: the explicit producer's result if one is
 * given, otherwise the owner's default extras if it provides a default factory, and otherwise
 * CreationExtras.Empty.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SomeGoodsDetailSearchListingADFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
