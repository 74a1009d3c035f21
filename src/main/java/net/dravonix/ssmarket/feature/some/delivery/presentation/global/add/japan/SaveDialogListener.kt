package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import app.network.ResourceIds2
import net.dravonix.designsystem.component.AlertDialog

class SaveDialogListener internal constructor(
    private val activity: JapanNewDeliveryAddressActivity,
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * The dialog is dismissed before any check, so it closes even when the save is refused.
     */
    override fun onRightButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
        val viewModel = activity.vm
        // While a refresh is running, the save is refused with a toast instead of being sent.
        if (viewModel.isRefreshing()) {
            viewModel.emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }

        // With no oldest address nothing is saved and no message is shown: the oldest one is removed, then the form is saved.
        viewModel.oldestAddressId
            ?.let {
                viewModel.onApiResultInViewModelScope(
                    viewModel.returnService.fetchAddress(it),
                    ShowLoading(viewModel),
                    SubmitAddress(viewModel),
                    HandleFailure(viewModel),
                )
            }
    }
}
