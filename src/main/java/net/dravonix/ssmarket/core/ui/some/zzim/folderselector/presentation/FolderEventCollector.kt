/*
 * Routes view-model UI events to the fragment: a move-finish event hands its list of strings to
 * sendResult, and an add-finish event dismisses the sheet.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import x.EventCollector
import x.PayListUiEvent

internal class FolderEventCollector(
    private val fragment: ZzimFolderSelectorBottomSheetFragment
) : EventCollector<PayListUiEvent> {
    override suspend fun emit(
        payListUiEvent: PayListUiEvent
    ) {
        // Events of any other type fall through without any action.
        when {

            payListUiEvent.type == "ZzimFolderSelectorBottomSheetViewModel.EVENT_TYPE_MOVE_FINISH" -> {
                // The move-finish event must carry non-null data, since a null payload throws at
                // the !! check.
                val list = payListUiEvent.data!! as List<String>
                fragment.sendResult(list)
            }

            payListUiEvent.type == "ZzimFolderSelectorBottomSheetViewModel.EVENT_TYPE_ADD_FINISH" -> {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
