/*
 * Handles tab events in the alarm screen's tab layout by bolding or unbolding the tab label and
 * forwarding the tab position to the activity's view model. On selection it calls
 * AlarmViewModel.dispatch with the view model, the position and seed values, records currentTab,
 * then runs the handler for tab 0 or 1. Any other position hides the action bar's right text.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation

import com.google.android.material.tabs.TabLayout

import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperRightTextAndIcon
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout

import app.network.AlarmDispatchSeed as CertificateChainCleaner

class TabSelectionListener internal constructor(
    private val activity: AlarmActivity,
) : CommonTabLayout.MyOnTabSelectedListener {

    override fun onTabSelected(
        tab: TabLayout.Tab?,
        fromUser: Boolean,
    ) {
        // Every callback asserts a non-null tab and throws NullPointerException otherwise.
        tab!!
        AlarmActivity.setTabBold(activity, tab.position, true)

        // dispatch receives the view model and position packed in an array, four asBinder values
        // and two constants, in this fixed order.
        val args = arrayOf<Any?>(activity.viewModel, tab.position)
        val mask0 = CertificateChainCleaner.Companion.asBinder()
        val mask1 = CertificateChainCleaner.Companion.asBinder()
        val mask2 = CertificateChainCleaner.Companion.asBinder()
        AlarmViewModel.dispatch(
            args,
            mask1,
            mask0,
            1047895478,
            CertificateChainCleaner.Companion.asBinder(),
            mask2,
            -1047895462
        )

        // currentTab is written after dispatch and before the per-tab handler runs, so it already
        // holds the new position by then.
        activity.viewModel.currentTab = tab.position

        // The cast happens on every selection, so a helper of another type throws even when tab 0
        // or 1 is selected.
        val iconHelper = activity.actionBarHelper as ActionBarHelperRightTextAndIcon

        when (tab.position) {
            0 -> {
                activity.viewModel.onFirstTabSelected()
            }
            1 -> {
                activity.viewModel.onSecondTabSelected()
            }
            else -> iconHelper.setRightTextVisibility(false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        activity.viewModel.onTabReselected(tab!!.position)

        // Reselecting a tab also hides the view that getFab returns.
        AlarmActivity.getFab(activity).hide()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        AlarmActivity.setTabBold(activity, tab!!.position, false)
    }

}
