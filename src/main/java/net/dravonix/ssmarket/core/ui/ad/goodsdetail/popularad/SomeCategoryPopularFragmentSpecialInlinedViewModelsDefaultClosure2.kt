/*
 * Forwards each call to the wrapped producer; nothing is cached here, so every invocation runs the
 * producer again.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad

import androidx.lifecycle.ViewModelStoreOwner

class SomeCategoryPopularFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
