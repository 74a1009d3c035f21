/*
 * Handles the common alert's buttons for DomeMainActivity: the right one opens login, and the left
 * one dismisses the alert, then finishes the app.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import app.network.MembershipHelper
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class ActivityAlertListener internal constructor(private val activity: DomeMainActivity) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        MembershipHelper.navigateToLogin(activity.requireActivity())
    }

    override fun onLeftButtonClicked() {
        activity.dismissAlert()
        activity.finishApp()
    }
}
