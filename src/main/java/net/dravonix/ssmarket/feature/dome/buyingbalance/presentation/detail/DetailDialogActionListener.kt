/*
 * Handles the right button of the common alert dialog on the detail screen. It logs an analytics
 * action first, then opens linkUrl through SettingsNavigator using the activity.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail

import app.network.AnalyticsLogger
import app.network.SettingsNavigator
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class DetailDialogActionListener internal constructor(
    private val activity: DomeBuyingBalanceDetailActivity,
    private val linkUrl: String,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        AnalyticsLogger.firebaseActionLog()
        SettingsNavigator.openPage(activity.requireActivity(), linkUrl)
    }
}
