/*
 * Exposes ownerProducer as a plain function value, calling it again on every invoke with no
 * caching.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import androidx.lifecycle.ViewModelStoreOwner

class SomeMembershipBottomSheetPopupAdFragmentOwnerProvider(private val ownerProducer : () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
