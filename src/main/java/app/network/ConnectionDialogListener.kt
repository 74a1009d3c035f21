/*
 * Handles a two-button dialog about an order connection. The left button only dismisses. The right
 * button confirms the connection for orderId and then dismisses. Any dismissal reports orderId and
 * suspends the connection on the fragment's view model.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

	class ConnectionDialogListener internal constructor(
		private val fragment: StoreOrderCartFragment,
		private val orderId: Long?,
	) : AlertDialog.DoubleButtonAlertListener() {
		override fun onLeftButtonClick(dialog: AlertDialog) {
			dialog.dismiss()
		}
		override fun onRightButtonClick(dialog: AlertDialog) {
			fragment.viewModel().onConnectionConfirmed(id = orderId)
			dialog.dismiss()
		}
		override fun onDismiss(dialog: AlertDialog) {
			fragment.viewModel().onConnectionDialogDismissed(id = orderId)
			SomeStoreOrderCartViewModel.onConnectionSuspended(fragment.viewModel())
		}
	}
