/*
 * Handles the two buttons of the cancel-request dialog. The left button only closes the dialog.
 * The right button logs the cancel and then, unless the view model is busy, sends a trade-cancel
 * request for tradeId with refresh and completion callbacks.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import app.network.AnalyticsLogger2
import app.network.ResourceIds2
import app.network.TrIndexHolder
import net.dravonix.designsystem.component.AlertDialog
import app.network.DispatchKeys
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.onApiResultInViewModelScope

/**
 * 요청 취소 다이얼로그 리스너
 */
class CancelRequestDialogListener(
    private val cancelRequestId: Long,
    private val fragment: SomeWaitingForApprovalFragment,
    private val tradeId: Long,
    private val position: Int
) : AlertDialog.DoubleButtonAlertListener() {

    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        // cancelRequestId appears only in this log payload, next to the event name
        // "cancelRequestStore"; the API call below uses tradeId instead.
        val logArgs = arrayOf<Any?>(
            AnalyticsLogger2.instance, "cancelRequestStore", cancelRequestId.toString(), null, null, 12
        )
        // Three keys are drawn before the call and a fourth inline, so each dispatch uses new keys
        // from DispatchKeys.
        val key = DispatchKeys.nextKey()
        val key1 = DispatchKeys.nextKey()
        val key2 = DispatchKeys.nextKey()
        AnalyticsLogger2.dispatch(
            995536125, key1, key,
            DispatchKeys.nextKey(), -995536122, logArgs, key2
        )

        fragment.viewModel.apply {
            // While a request is in flight, a snackbar is shown instead of sending a second cancel
            // request.
            if (this.isLoading) {
                emitSnackBar(ResourceIds2.StringIds.loc_text_816)
            } else {
                // CancelTradeRequestDoneLambda also receives position, so the completion callback
                // can act on that list row.
                onApiResultInViewModelScope(
                    partnerService.requestTradeCancel(TrIndexHolder(tradeId)),
                    StartRefreshLambda(this),
                    CancelTradeRequestDoneLambda(this, position),
                    StopRefreshLambda(this)
                )
            }
        }
        // Runs on both branches, so the dialog closes even when the request was refused because of
        // loading.
        dialog.dismiss()
    }
}
