/*
 * Cancels the item's order when the dialog's right button is pressed, unless the view model's
 * pager is loading.
 */
package app.network

import net.dravonix.ssmarket.R

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class AlertRightButtonListener(
	private val fragment: SomeOrderListSSDFragment,
	private val item: SsdOrderList.OrderItem
) : CommonAlertDialogFragment.CommonAlertDialogListener() {

	override fun onRightButtonClicked(checked: Boolean) {
		// Saved before the loading check, so the choice is kept even when no request goes out.
		fragment.ssdViewModel.isRightButtonChecked = checked
		val viewModel = fragment.ssdViewModel
		val orderId = item.osId
		// When the state check holds, only a snackbar is shown and no request is made
		if (viewModel.pager.isLoading()) {
			viewModel.emitSnackBar(R.string.loc_text_816)
			return
		}
		// The result goes to onOrderCancelled with the same orderId; the last lambda clears
		// refreshing and emits its value to responseFlow.
		viewModel.onApiResultInViewModelScope(
			viewModel.orderRepository.cancelOrderByUser(orderId),
			{ viewModel.setRefreshing(true) },
			{ viewModel.onOrderCancelled(orderId, it) },
			{ viewModel.setRefreshing(false); viewModel.responseFlow.emit(it) }
		)
	}
}
