/*
 * On the dialog's right button, shows the refresh spinner and reloads the detail.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class RetryDialogListener(
    private val activity: DomeOrderDetailActivity,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // If refreshLayout returns null, only the reload runs.
        activity.pagerAdapter.refreshLayout(activity.viewModel().refreshId)?.isRefreshing = true
        activity.viewModel().loadDetail()
    }
}
