/*
 * Holds the popup's item list, read from saved state under the fragment's KEY_ITEMS key.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import androidx.lifecycle.SavedStateHandle
import app.network.StoreItem2
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull

class SomeMembershipPopupAdViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * An empty list is used when the key is absent, giving the adapter nothing to show.
     */
    val items: ArrayList<StoreItem2> by savedStateHandle.nonnull(SomeMembershipPopupAdFragment.KEY_ITEMS, arrayListOf())
}
