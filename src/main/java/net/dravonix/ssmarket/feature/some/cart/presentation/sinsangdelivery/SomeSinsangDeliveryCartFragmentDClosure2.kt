/*
 * Handles the single button of a cart alert: it dismisses the dialog, then confirms the item when
 * an id is given, and otherwise hands off to the dispatcher.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import app.network.FallbackResult.Env.Config.Seed as AppRuntime
import net.dravonix.designsystem.component.AlertDialog

class SomeSinsangDeliveryCartFragmentDClosure2(
    private val itemId: Long?,
    private val fragment: SomeSinsangDeliveryCartFragment
) : AlertDialog.SingleButtonAlertListener() {

    override fun onButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
        if (itemId != null) {
            fragment.viewModel.confirmItem(itemId)
        } else {
            // Hands the view model to the shared dispatcher.
            val args = arrayOf<Any?>(fragment.viewModel)
            // These three are drawn before the call, so the inline fourth value is drawn last;
            // they are then passed in the order second, first, third.
            val first = AppRuntime.next()
            val second = AppRuntime.next()
            val third = AppRuntime.next()
            SomeSinsangDeliveryCartViewModel.dispatch(-1848533635, AppRuntime.next(), 1848533644, args, second, first, third)
        }
    }
}
