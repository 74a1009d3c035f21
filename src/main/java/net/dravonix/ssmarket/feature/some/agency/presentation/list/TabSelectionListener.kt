/*
 * Relays tab events from the list activity's tab layout to its view model. A selection stores the
 * position as the current index and publishes it; a reselection publishes the position and hides
 * the filter view.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list

import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout

class TabSelectionListener internal constructor(private val activity: SomeAgencyListActivity) : CommonTabLayout.MyOnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab, fromUser: Boolean) {
        val index = tab.position
        // Stored before publishing, so selectedTab observers that read tabCurrentIndex see the new
        // position; fromUser does not change this.
        activity.viewModel.tabCurrentIndex = index
        activity.viewModel.selectedTab.value = index
    }
    override fun onTabReselected(tab: TabLayout.Tab) {
        activity.viewModel.reselectedTab.value = tab.position
        activity.binding.filterView.hide()
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
