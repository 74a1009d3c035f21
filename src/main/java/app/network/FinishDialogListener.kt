/*
 * Handles a two-button alert: the left button dismisses the dialog and then finishes the activity,
 * while the right button only dismisses it.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

class FinishDialogListener internal constructor(private val activity: StoreStyleManagementActivity) :
    AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
        activity.finish()
    }

    override fun onRightButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
