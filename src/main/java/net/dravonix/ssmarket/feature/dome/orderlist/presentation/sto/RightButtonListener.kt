/*
 * Handles the common alert dialog's right button by showing the refresh spinner and asking the
 * view model to mark the adapter's selected orders as PACKED.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

import x.OrderActionType

class RightButtonListener(private val fragment: DomeOrderListSTOFragment) :
    CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // Set before the request so the spinner is already visible while the action runs.
        fragment.binding.swipeRefreshLayout.isRefreshing = true

        DomeOrderListSTOViewModel
            .requestOrderAction(
                fragment.vm,
                fragment.adapter.getOrdernumsWithSelectedOrders(),
                OrderActionType.PACKED
            )
    }
}
