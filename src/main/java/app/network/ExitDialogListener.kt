/*
 * Two-button dialog listener. The left button just dismisses. The right button dismisses first and
 * then asks StoreOrderCartFragment to retry the connection for the held fragment.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

	class ExitDialogListener internal constructor(
		private val fragment: StoreOrderCartFragment,
	) : AlertDialog.DoubleButtonAlertListener() {
		override fun onLeftButtonClick(dialog: AlertDialog) {
			dialog.dismiss()
		}
		override fun onRightButtonClick(dialog: AlertDialog) {
			dialog.dismiss()
			StoreOrderCartFragment.retryConnection(fragment = fragment)
		}
	}
