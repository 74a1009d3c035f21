/*
 * Alert listener whose one button only dismisses the dialog, touching no view model.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

import net.dravonix.designsystem.component.AlertDialog

class SomeSinsangDeliveryCartFragmentDClosure3 : AlertDialog.SingleButtonAlertListener() {

    override fun onButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
