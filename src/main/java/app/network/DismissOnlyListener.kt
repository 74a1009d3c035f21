/*
 * Single-button dialog listener whose button only dismisses the dialog, with no view model call.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

	class DismissOnlyListener internal constructor() : AlertDialog.SingleButtonAlertListener() {
		override fun onButtonClick(dialog: AlertDialog) {
			dialog.dismiss()
		}
	}
