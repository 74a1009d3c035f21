/*
 * Forwards tab events to the activity's view model. A selection stores the tab position in
 * tabCurrentIndex, whatever isUserInput is, and a reselection publishes that stored index through
 * tabIndex.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save

import com.google.android.material.tabs.TabLayout

import net.dravonix.ssmarket.core.appbase.view.common.tab.CommonTabLayout

class TabSelectionListener(private val activity: SomeSinsangCashSaveHistoryActivity) : CommonTabLayout.MyOnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab, isUserInput: Boolean) {
        activity.viewModel.let {
            it.tabCurrentIndex = tab.position
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        activity.viewModel.let {
            // This uses the last stored selection rather than tab.position.
            val index = it.tabCurrentIndex

            it.tabIndex.value = index
        }
    }
}
