/*
 * Handles the two buttons of the confirmation alert for one address. The left button just closes
 * the dialog. The right button starts the address request through the activity's view model and
 * then closes the dialog.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.DeleteAddressAction
import net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.ShowErrorToastAction
import net.dravonix.ssmarket.feature.some.delivery.presentation.global.list.StartLoadingAction

class DeleteConfirmListener internal constructor(
    private val activity: GlobalDeliveryAddressListActivity,
    private val address: ItemParcel,
) : AlertDialog.DoubleButtonAlertListener() {

    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        val vm = activity.viewModel
        // A toast is emitted only when the view model reports that it is still refreshing.
        if (vm.isRefreshing()) vm.emitToast(ResourceIds2.StringIds.loc_text_816)
        // Passes the request built from address.id to the view model, together with three action
        // objects built from the view model and the address.
        vm.onApiResultInViewModelScope(
            vm.returnService.fetchAddress(address.id),
            StartLoadingAction(vm),
            DeleteAddressAction(vm, address),
            ShowErrorToastAction(vm),
        )
        dialog.dismiss()
    }
}
