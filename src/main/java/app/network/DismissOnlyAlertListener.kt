/*
 * A single-button alert listener whose only action is to close the dialog.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

class DismissOnlyAlertListener internal constructor() : AlertDialog.SingleButtonAlertListener() {
    override fun onButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
