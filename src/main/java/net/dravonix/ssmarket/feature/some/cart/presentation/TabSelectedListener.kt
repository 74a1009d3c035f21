/*
 * Routes tab events to the cart screen's SomeCartViewModel and pager fragments. Position 0 goes to
 * the some-cart fragment and any other position goes to the SSD fragment. Each fragment is marked
 * selected, then refreshed only when its Boolean check is true. Reselection re-applies the view
 * model's current tab.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation

import com.google.android.material.tabs.TabLayout
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout
import net.dravonix.ssmarket.feature.some.cart.presentation.some.SomeCartFragment
import net.dravonix.ssmarket.feature.some.cart.presentation.ssd.SSDCartFragment

class TabSelectedListener internal constructor(
    private val activity: SomeCartActivity
) : CommonTabLayout.MyOnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab, isFromUser: Boolean) {
        val position = tab.position
        // Throws ClassCastException if the activity's view model value is not a SomeCartViewModel.
        val viewModel =  (activity.viewModel.value as SomeCartViewModel)
        viewModel.updateCartTypeMapping(position)
        // Only 0 picks SomeCartFragment, so position 1 or higher falls to the SSD branch.
        if (position == 0) {
            (activity.pagerAdapterOf() ?: throw UninitializedPropertyAccessException("")).someCartFragment()?.onSelected()
            // The dispatch result must be a Boolean, or the cast throws ClassCastException.
            val shouldRefresh = SomeCartFragment.dispatch(arrayOf(), -1008424812, 1008424817, System.currentTimeMillis().toInt()) as Boolean
            if (shouldRefresh) {
                SomeCartFragment.dispatch(arrayOf<Any>(false), 1944115501, -1944115494, System.currentTimeMillis().toInt())
                (activity.pagerAdapterOf() ?: throw UninitializedPropertyAccessException("")).someCartFragment()?.onRefresh()
            }
        } else {
            (activity.pagerAdapterOf() ?: throw UninitializedPropertyAccessException("")).ssdCartFragment()?.onSelected()
            val shouldRefresh = SSDCartFragment.dispatch(arrayOf(), 1888099978, -1888099968, System.currentTimeMillis().toInt()) as Boolean
            if (shouldRefresh) {
                // Passes false before onRefresh. A null pager adapter throws
                // UninitializedPropertyAccessException, and a null fragment skips the call through
                // the safe call.
                SSDCartFragment.setRefreshPending(false)
                (activity.pagerAdapterOf() ?: throw UninitializedPropertyAccessException("")).ssdCartFragment()?.onRefresh()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        val viewModel =  (activity.viewModel.value as SomeCartViewModel)
        viewModel.reselectTab(viewModel.currentTab())
    }

}
