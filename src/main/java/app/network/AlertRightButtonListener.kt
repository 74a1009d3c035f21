package app.network

import net.dravonix.ssmarket.R

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.CancelledOrdersCollector
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.EmitOrderListUpdate
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.ShowLoadingOnRetry

class AlertRightButtonListener(
	private val fragment: SomeOrderListSSDFragment,
	private val item: OrderListItem
) : CommonAlertDialogFragment.CommonAlertDialogListener() {

	override fun onRightButtonClicked(checked: Boolean) {
		// The checkbox state is stored before the in-progress check, so it is kept even when the
		// request is skipped.
		fragment.viewModel.isRightButtonChecked = checked
		val viewModel = fragment.viewModel
		val orderId = item.orderId
		// When the state check holds, only a snackbar is shown and no request is made
		if (viewModel.requestState.isInProgress()) {
			viewModel.emitSnackBar(R.string.loc_text_816)
			return
		}
		// Passes the cancel result with handlers for retry loading, collecting the cancelled order
		// and emitting a list refresh.
		viewModel.onApiResultInViewModelScope(
			viewModel.orderRepository.cancelOrder(orderId),
			ShowLoadingOnRetry(viewModel),
			CancelledOrdersCollector(viewModel, orderId),
			EmitOrderListUpdate(viewModel)
		)
	}
}
