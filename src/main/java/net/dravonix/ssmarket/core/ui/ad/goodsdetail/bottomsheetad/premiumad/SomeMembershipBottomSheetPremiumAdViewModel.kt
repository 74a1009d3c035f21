/*
 * Holds two item lists, popular and latest, for a premium ad bottom sheet. The lists are backed by
 * SavedStateDelegateFactory rather than plain fields.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.SavedStateDelegateFactory
import app.network.StoreItem

class SomeMembershipBottomSheetPremiumAdViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * Each list is delegated with this view model's SavedStateHandle, its own key string, and a
     * fresh empty ArrayList as the third argument.
     */
    val popularItems: ArrayList<StoreItem> by SavedStateDelegateFactory(savedStateHandle, "KEY_ITEMS_POPULAR", arrayListOf<StoreItem>())
    val latestItems: ArrayList<StoreItem> by SavedStateDelegateFactory(savedStateHandle, "KEY_ITEMS_LATEST", arrayListOf<StoreItem>())
}
