package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras supplied by the caller win; a null producer or null result falls through to the owner's
 * defaults, and an owner without a default factory yields empty extras.
 */
class SomeCategoryPopularFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Uses the given extras first, then the owner's default extras, else empty extras.
    override fun invoke(): CreationExtras = (extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty)
}
