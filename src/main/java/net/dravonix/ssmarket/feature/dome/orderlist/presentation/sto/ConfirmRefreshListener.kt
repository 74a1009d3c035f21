/*
 * Handles the confirm button of a common alert dialog: it shows the fragment's swipe-refresh
 * spinner, then asks the view model to mark every order selected in the adapter as complete.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import x.OrderActionType

class ConfirmRefreshListener internal constructor(
    private val fragment: DomeOrderListSTOFragment
) : CommonAlertDialogFragment.CommonAlertDialogListener() {

    override fun onRightButtonClicked() {
        fragment.binding.swipeRefreshLayout.isRefreshing = true
        val model = fragment.vm
        val adapter = fragment.adapter
        DomeOrderListSTOViewModel.requestOrderAction(
            model,
            adapter.getOrdernumsWithSelectedOrders(),
            OrderActionType.REQUEST_COMPLETE
        )
    }
}
