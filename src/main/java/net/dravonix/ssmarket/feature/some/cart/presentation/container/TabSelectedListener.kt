/*
 * Connects tab events to the view model: a selection prepares the activity and reports the tab's
 * position, while a reselection reports an index the view model resolves itself.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container

import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout

class TabSelectedListener(private val activity: SomeCartContainerActivity): CommonTabLayout.MyOnTabSelectedListener {

    /**
     * fromUser is not checked, so selections made in code are handled the same way as taps.
     */
    override fun onTabSelected(tab: TabLayout.Tab?, fromUser: Boolean) {
        // A null tab is ignored, so nothing is prepared or reported.
        tab ?: return
        activity.apply {
            prepare()
            viewModel.onPageSelected(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {
        activity.viewModel.run {
            onPageReselected(resolveTabIndex())
        }
    }

}
