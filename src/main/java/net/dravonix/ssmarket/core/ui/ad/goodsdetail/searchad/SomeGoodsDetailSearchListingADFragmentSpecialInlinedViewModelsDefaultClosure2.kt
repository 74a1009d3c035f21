/*
 * Turns an owner producer that returns Any into a ViewModelStoreOwner producer, and the cast
 * throws ClassCastException if the result is not a store owner.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import androidx.lifecycle.ViewModelStoreOwner

class SomeGoodsDetailSearchListingADFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
