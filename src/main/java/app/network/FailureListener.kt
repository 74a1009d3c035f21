/*
 * Turns connection failures into view model calls. A non-empty message is first shown as a snack
 * bar. A failure with an id then triggers reconnect for that id, and a failure without one
 * suspends the connection.
 */
package app.network

import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

	class FailureListener internal constructor(
		private val fragment: StoreOrderCartFragment,
	) : CartConnection.ConnectionListener() {
		override fun onFailureWithId(id: Long, message: String) {
			// An empty message skips the snack bar, but reconnect still runs.
			if (message.length > 0) {
				fragment.viewModel().emitSnackBar(message = message)
			}
			fragment.viewModel().reconnect(id = id)
		}

		override fun onFailure(message: String) {
			if (message.length > 0) {
				fragment.viewModel().emitSnackBar(message = message)
			}
			SomeStoreOrderCartViewModel.onConnectionSuspended(fragment.viewModel())
		}
	}
