/*
 * Single-button alert listener whose only action is to dismiss the dialog that reported the click.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

import net.dravonix.designsystem.component.AlertDialog

class DismissDialogButtonListener internal constructor() : AlertDialog.SingleButtonAlertListener() {
  override fun onButtonClick(dialog: AlertDialog) {
    dialog.dismiss()
  }
}
