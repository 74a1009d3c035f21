/*
 * Handles a two-button retry dialog: the left button only dismisses it, and the right button asks
 * the fragment's view model to reload the cart for the stored ids before dismissing.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import net.dravonix.designsystem.component.AlertDialog

class CartRetryDialogListener internal constructor(
    private val fragment: SomeSinsangDeliveryCartFragment,
    private val ids: List<Long>
) : AlertDialog.DoubleButtonAlertListener() {

    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        // Reload starts before dismissal, using the ids captured when the listener was built.
        fragment.cartViewModel().loadCart(ids)
        dialog.dismiss()
    }
}
