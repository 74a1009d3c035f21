/*
 * Routes each kind of cart message to the fragment's view model. Every handler first shows text as
 * a snack bar. Then, depending on the kind, it marks the connection as connected, suspends it, or
 * moves the pager to page 1 with animation.
 */
package app.network

import net.dravonix.ssmarket.feature.some.cart.presentation.storeorder.SomeStoreOrderCartViewModel

	class MessageListener internal constructor(
		private val fragment: StoreOrderCartFragment,
	) : CartMessages.Listener {
		override fun onMessage(message: String) {
			fragment.viewModel().emitSnackBar(message = message)
		}
		override fun onConnectedMessage(message: String) {
			fragment.viewModel().emitSnackBar(message = message)
			fragment.viewModel().onConnected()
		}
		override fun onSuspendedMessage(message: String) {
			fragment.viewModel().emitSnackBar(message = message)
			SomeStoreOrderCartViewModel.onConnectionSuspended(fragment.viewModel())
		}
		override fun onPageMessage(message: String) {
			fragment.viewModel().emitSnackBar(message = message)
			fragment.pagerController().selectPage(index = 1, animated = true)
		}
		/**
		 * Shows itemId as the snack bar text, and orderId is not used.
		 */
		override fun onItemMessage(itemId: String, orderId: Long) {
			fragment.viewModel().emitSnackBar(message = itemId)
		}
	}
