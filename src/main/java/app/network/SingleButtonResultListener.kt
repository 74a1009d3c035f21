/*
 * Single-button dialog listener that dismisses first. It then reconnects the order when an orderId
 * was given, or suspends the connection when orderId is null.
 */
package app.network

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

	class SingleButtonResultListener internal constructor(
		private val orderId: Long?,
		private val fragment: StoreOrderCartFragment,
	) : AlertDialog.SingleButtonAlertListener() {
		override fun onButtonClick(dialog: AlertDialog) {
			dialog.dismiss()
			val orderId = orderId
			val fragment = fragment
			// A null orderId leads to suspending the connection instead of reconnecting.
			when {
				orderId != null -> {
					fragment.viewModel().reconnect(id = orderId)
				}
				else -> {
					SomeStoreOrderCartViewModel.onConnectionSuspended(fragment.viewModel())
				}
			}
		}
	}
