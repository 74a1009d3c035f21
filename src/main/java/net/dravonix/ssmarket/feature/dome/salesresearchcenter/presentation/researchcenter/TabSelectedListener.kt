/*
 * Forwards each tab selection to the activity's view model by writing the position to the saved
 * index, the observable index and the change stream. It also asks for the bottom sheet when
 * position 1 is picked.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter

import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout

class TabSelectedListener(
    private val activity: DomeHomeSalesResearchCenterActivity
) : CommonTabLayout.MyOnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?, isFromTabLayout: Boolean) {
        // A null tab throws here before any state is written.
        activity.vm.tabCurrentIndex = tab!!.position
        activity.vm.mutableTabIndex.value = tab.position
        activity.vm.tabChanges.value = tab.position

        if (tab.position == 1) {
            activity.showBottomSheetIfNeeded()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
