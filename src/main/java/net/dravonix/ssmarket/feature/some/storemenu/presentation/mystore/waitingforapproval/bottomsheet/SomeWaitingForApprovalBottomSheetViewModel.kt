package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.bottomsheet

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The waiting-request menu's request (ApprovingBottomSheet): the store, the trade request, the
 * store's name and its row in the list, from the sheet's arguments.
 */
class SomeWaitingForApprovalBottomSheetViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {
    val workSpaceIdx: Long = handle["KEY_WS_IDX"] ?: -1L
    val tradeRequestIdx: Long = handle["KEY_TR_IDX"] ?: -1L
    val storeName: String = handle["KEY_STORE_NAME"] ?: ""
    val targetPosition: Int = handle["KEY_POSITION"] ?: -1
}
