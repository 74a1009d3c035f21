/*
 * Handles the buttons of a suspend confirmation dialog. The left button only dismisses the dialog.
 * The right button logs a click with targetId, then asks the view model to stop the trade for
 * suspendRequestId unless a refresh is running. The stop-trade call is handed to
 * onApiResultInViewModelScope together with a refresh starter, an event emitter that carries
 * suspendRequestId, and a refresh stopper.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import app.network.TradeIndex
import net.dravonix.ssmarket.R as StringResources
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.onApiResultInViewModelScope

/**
 * 정지 확인 다이얼로그 리스너
 * @param targetId : 클릭 로그에 남길 id
 * @param suspendRequestId : 정지 요청할 id
 */
class SuspendDialogListener(
    private val targetId: Long,
    private val fragment: SomeApprovalFragment,
    private val suspendRequestId: Long,
    ) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        // The click is logged before the refresh check, so it is recorded even when the request is
        // then refused.
        KinesisDravonixActions.clickButton("clientSuspend", targetId.toString())
        fragment.viewModel.apply {
            if (refreshing) {
                // While a refresh is running, the user gets a snackbar instead of an API call.
                emitSnackBar(StringResources.string.loc_text_816)
            } else {
                onApiResultInViewModelScope(
                    partnerService.stopTrade(TradeIndex(suspendRequestId)),
                    RefreshStarterWithUi(this),
                    StopTradeEventEmitter(this, suspendRequestId),
                    RefreshStopper(this)
                )
            }
        }
        // The dialog is dismissed on both branches.
        dialog.dismiss()
    }
}
