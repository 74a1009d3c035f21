/*
 * Closes the popup when its single button is pressed, and does nothing else.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import net.dravonix.designsystem.component.PopupDialog

class DismissPopupListener internal constructor(): PopupDialog.SingleButtonPopupListener() {
    override fun onButtonClick(dialog: PopupDialog) {
        dialog.dismiss()
    }
}
