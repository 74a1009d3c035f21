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
        val viewModel = activity.viewModel.value
        // While a refresh is running, the save is refused with a toast instead of being sent.
        if (viewModel.isRefreshing) {
            viewModel.emitToast(ResourceIds2.StringIds.loc_text_816)
            return
        }

        // With no deliveryPlaceId nothing is saved and no message is shown.
        viewModel.deliveryPlaceId
            ?.let {
                viewModel.onApiResultInViewModelScope(
                    viewModel.repository.saveAddress(it),
                    ShowLoading(viewModel),
                    SubmitAddress(viewModel),
                    HandleFailure(viewModel),
                )
            }
    }
}
