/*
 * Runs the report submission on the activity when the dialog's right button is pressed.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class SubmitDialogListener(private val activity: DomeOrderReportActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        activity.submitReport()
    }
}
