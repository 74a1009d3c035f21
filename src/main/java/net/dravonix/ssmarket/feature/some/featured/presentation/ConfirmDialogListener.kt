/*
 * Handles the two buttons of a confirmation dialog for one trade id. The left button only closes
 * it. The right button closes it and asks the partner service, through the fragment's view model,
 * to request that trade. A successful result is sent on as a keyed event.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import app.network.ResourceIds
import app.network.KeyedRequest
import app.network.WsIndexHolder
import net.dravonix.designsystem.component.AlertDialog

class ConfirmDialogListener(
    private val fragment: SomeHomePageFeaturedFragment,
    private val tradeId: Long
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
        // While a refresh is running, a snackbar is shown and no request is sent, so taps during a
        // refresh start no new call.
        fragment.viewModel.apply {
            if (isRefreshing) {
                emitSnackBar(ResourceIds.StringIds.loc_text_816)
                return
            }

            onApiResultInViewModelScope(
                flow = partnerService.requestTrade(WsIndexHolder(wsIdx = tradeId)),
                onLoading = {
                    setRefreshing(true)
                },
                onSuccess = { result ->
                    setRefreshing(false)
                    launchEmitEvent(
                        KeyedRequest(
                            "EVENT_TYPE_TRADER_ADDITION_SUCCEED",
                            tradeId,
                            result.content.trIdx
                        )
                    )
                },
                onFailure = {
                    setRefreshing(false)
                }
            )
        }
    }
}
