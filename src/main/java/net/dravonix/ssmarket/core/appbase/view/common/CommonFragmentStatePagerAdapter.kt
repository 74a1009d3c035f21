/*
 * Supplies ViewPager2 pages from a list of (Long, String) pairs: count and stable ids come from
 * items, and newFragmentAction builds each fragment from its position.
 */
package net.dravonix.ssmarket.core.appbase.view.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonFragmentStatePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    var items: ArrayList<Pair<Long, String>>,
    var newFragmentAction: (Int) -> Fragment
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private fun getPageIds(): List<Long> {
        return items.map { it.first }
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = newFragmentAction.invoke(position)

    /**
     * Ids are the pairs' first values, so they must be unique for pages to stay distinct.
     */
    override fun getItemId(position: Int): Long = items[position].first

    /**
     * Linear scan by id, letting the adapter keep only fragments whose ids remain in items.
     */
    override fun containsItem(itemId: Long): Boolean {
        return getPageIds().contains(itemId)
    }
}
