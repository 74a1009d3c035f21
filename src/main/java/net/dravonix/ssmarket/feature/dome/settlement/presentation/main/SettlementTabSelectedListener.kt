/*
 * Keeps the view model's tab index in step with the tab layout, so the month callback knows which
 * tab's flow to feed.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout

/**
 * 탭 변경 이벤트 처리
 */
class SettlementTabSelectedListener internal constructor(private val activity: DomeSettlementActivity) : CommonTabLayout.MyOnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?, isClick: Boolean) {
        activity.viewModel.tabCurrentIndex = tab!!.position
    }

    /**
     * Unselect and reselect take no action; only a selection updates state.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
