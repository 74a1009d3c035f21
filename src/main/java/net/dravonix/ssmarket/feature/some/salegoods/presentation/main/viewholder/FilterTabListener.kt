/*
 * Turns a tab selection into a category click on the holder, then re-bolds the tab titles.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import com.google.android.material.tabs.TabLayout

class FilterTabListener(private val holder: SomeHomePageSaleGoodsCategoryViewHolder) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Assumes holder.categories is indexed like the tabs; 0 is passed as onViewClick's first
        // argument.
        val category = holder.categories[tab.position]
        holder.onViewClick(0, tab.position, category)

        holder.updateTabFont()

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
