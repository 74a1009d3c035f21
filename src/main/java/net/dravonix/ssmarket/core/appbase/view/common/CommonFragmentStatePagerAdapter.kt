package net.dravonix.ssmarket.core.appbase.view.common

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import androidx.fragment.app.FragmentManager as Sz
import androidx.lifecycle.Lifecycle as Tx

/**
 * Each item pairs a stable page id with a string; ids should be unique per page.
 */
class CommonFragmentStatePagerAdapter(
    fragmentManager: Sz,
    lifecycle: Tx,
    var items: ArrayList<Pair<Long, String>>,
    var newFragmentAction: (Int) -> Fragment
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private fun getPageIds(): List<Long> {
        return items.map { it.first }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Fragment creation is keyed only by position, not by id.
     */
    override fun createFragment(position: Int): Fragment = newFragmentAction.invoke(position)

    override fun getItemId(position: Int): Long = items[position].first

    /**
     * Used by the adapter to decide whether a saved fragment still belongs to a current page.
     */
    override fun containsItem(itemId: Long): Boolean {
        return getPageIds().contains(itemId)
    }
}
