/*
 * Handles the two buttons of a delete confirmation dialog for one building id. The left button
 * only closes the dialog. The right button closes it first and then works through the fragment's
 * view model.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import net.dravonix.designsystem.component.AlertDialog
import x.IdRequest
import x.StringResources

internal class BuildingDeleteDialogListener(
    private val fragment: SomeBuildingStoreFragment,
    private val buildingId: Long,
) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
        val vm = fragment.viewModel
        // While a refresh is running the request is refused with a snack bar message.
        if (vm.isRefreshing) {
            vm.emitSnackBar(StringResources.string.loc_text_816)
        } else {
            // The pending delete call is handed to the view model's helper together with success,
            // fail and retry handlers, and the fail handler also receives the building id.
            vm.onApiResultInViewModelScope(
                vm.repository.deleteBuilding(IdRequest(buildingId)),
                OnSomeDeleteSuccessLambda(vm),
                OnSomeDeleteFailLambda(vm, buildingId),
                OnSomeDeleteRetryLambda(vm),
            )
        }
    }
}
