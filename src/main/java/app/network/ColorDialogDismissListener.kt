/*
 * Dismisses the single-button alert when its button is tapped, nothing else.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

class ColorDialogDismissListener : AlertDialog.SingleButtonAlertListener() {
    override fun onButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
