/*
 * Turns tab events from a CommonTabLayout into index values written to the activity's view model
 * LiveData.
 */
package net.dravonix.ssmarket.feature.some.recentgoods.presentation

import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.appbase.view.common.tab.CommonTabLayout

internal class TabSelectionListener(private val activity: SomeRecentGoodsListActivity) :
    CommonTabLayout.MyOnTabSelectedListener {
    /**
     * Any position other than 0 becomes 1, so a tab at position 2 would also write 1.
     */
    override fun onTabSelected(tab: TabLayout.Tab, selected: Boolean) {
        if (tab.position == 0) {
            activity.viewModel.selectedTab.value = 0
        } else {
            activity.viewModel.selectedTab.value = 1
        }
    }

    fun onTabUnselected(tab: TabLayout.Tab) {

    }

    /**
     * Positions other than 0 and 1 leave reselectedTab unchanged, unlike in onTabSelected.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        if (tab.position == 0) {
            activity.viewModel.reselectedTab.value = 0
        } else if (tab.position == 1) {
            activity.viewModel.reselectedTab.value = 1
        }
    }

}
