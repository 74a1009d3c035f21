/*
 * Returns the captured fragment on every call, acting as the default owner producer for a
 * ViewModel lookup.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import androidx.fragment.app.Fragment

// viewModels의 기본 ownerProducer
class SomeGoodsDetailSearchListingADFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
