/*
 * Turns view-model events into fragment actions by matching each event's type string, and events
 * whose type matches no branch are ignored.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import kotlinx.coroutines.flow.FlowCollector
import x.ViewEvent

internal class SomeMembershipBottomSheetPopupAdFragmentViewEventCollector(private val fragment: SomeMembershipBottomSheetPopupAdFragment) : FlowCollector<ViewEvent> {
    override suspend fun emit(value: ViewEvent) {
        when (value.type) {
            "SomeMembershipBottomSheetPopupAdViewModel.EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET" -> {
                // The payload of this event is the list handed to the folder selector
                fragment.openFolderSelectorBottomSheet(value.payload as List<Nothing>)
                // Closes this sheet after the selector is opened; the state-loss variant does not
                // throw if the fragment's state was already saved.
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
