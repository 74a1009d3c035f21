/*
 * Feeds a three-tab pager: each position gets a new list page fragment built for that index,
 * titled from a fixed array of string resources.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.concurrent.CopyOnWriteArrayList

class AgencyPagerAdapter(fragmentManager: FragmentManager?) :
    FragmentPagerAdapter(fragmentManager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        /**
         * Resolved once when the companion is first used. Its size of three sets getCount, and
         * positions 0 to 2 index it directly.
         */
        private val titles = arrayOf(
            AppUtils.getString(R.string.loc_text_2436),
            AppUtils.getString(R.string.loc_text_2828),
            AppUtils.getString(R.string.loc_text_2005)
        )
    }

    /**
     * Holds the fragments the pager currently has live: instantiateItem adds them and destroyItem
     * removes them. The copy-on-write list lets readers iterate while the pager changes it.
     */
    private val fragments = CopyOnWriteArrayList<Fragment>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragments.remove(obj)
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position).also { fragments.add(it as Fragment) }
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment = SomeAgencyListPageFragment.newInstance(position)
}
