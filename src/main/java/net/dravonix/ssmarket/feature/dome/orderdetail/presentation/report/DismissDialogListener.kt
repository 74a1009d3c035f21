package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class DismissDialogListener(private val activity: DomeOrderReportActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // The right button confirms sending the auth number.
        activity.requestAuthNumber()
    }
}
