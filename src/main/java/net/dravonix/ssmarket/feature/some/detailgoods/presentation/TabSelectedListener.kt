/*
 * Reacts to tab selection by switching the view model's category and refreshing the fragment.
 * Reselect and unselect do nothing.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import com.google.android.material.tabs.TabLayout
import app.network.CategoryNode

class TabSelectedListener internal constructor(
    private var categories: List<CategoryNode>,
    private var fragment: SomeHomePageDetailsFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tab position indexes straight into categories, so the list must match the tab order.
        // A position past its end throws.
        val category: CategoryNode = categories[tab.position]
        // The view model is updated and flagged before the refreshes run, so the item, header and
        // title refreshes read the newly selected category.
        fragment.viewModel().selectCategory(category)
        fragment.viewModel().categoryChanged = true
        SomeHomePageDetailsFragment.refreshItems(fragment)
        SomeHomePageDetailsFragment.refreshHeader(fragment)
        SomeHomePageDetailsFragment.updateTitle(category)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
