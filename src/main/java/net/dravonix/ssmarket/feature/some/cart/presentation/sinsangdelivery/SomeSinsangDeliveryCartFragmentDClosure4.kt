/*
 * Handles a two-button delete prompt for a cart item: the left button only dismisses, the right
 * deletes the item, and onDismiss cancels the delete for the same id and then calls the
 * dispatcher.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import app.network.FallbackResult.Env.Config.Seed as AppRuntime
import net.dravonix.designsystem.component.AlertDialog

class SomeSinsangDeliveryCartFragmentDClosure4(
    private val fragment: SomeSinsangDeliveryCartFragment,
    private val itemId: Long?
) : AlertDialog.DoubleButtonAlertListener() {

    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        // The item is deleted before the dialog is dismissed, and a null itemId is passed through
        // unchanged.
        fragment.viewModel.deleteItem(itemId)
        dialog.dismiss()
    }

    override fun onDismiss(dialog: AlertDialog) {
        fragment.viewModel.cancelDelete(itemId)
        // Hands the view model to the shared dispatcher.
        val args = arrayOf<Any?>(fragment.viewModel)
        // The draw order and argument order match the other dispatch call sites.
        val first = AppRuntime.next()
        val second = AppRuntime.next()
        val third = AppRuntime.next()
        SomeSinsangDeliveryCartViewModel.dispatch(-1848533635, AppRuntime.next(), 1848533644, args, second, first, third)
    }
}
