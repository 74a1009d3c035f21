/*
 * Two-button dialog listener. The left button only dismisses, while the right button confirms a
 * retry for the non-null orderId on the view model before dismissing.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog

	class RetryDialogListener internal constructor(
		private val fragment: StoreOrderCartFragment,
		private val orderId: Long,
	) : AlertDialog.DoubleButtonAlertListener() {
		override fun onLeftButtonClick(dialog: AlertDialog) {
			dialog.dismiss()
		}
		override fun onRightButtonClick(dialog: AlertDialog) {
			fragment.viewModel().onRetryConfirmed(id = orderId)
			dialog.dismiss()
		}
	}
