/*
 * Pages the two alarm-talk fragments and keeps a list of the instances currently attached, so the
 * host can reach them. instantiateItem adds each fragment the pager attaches and destroyItem
 * removes it. The find methods scan that list, and the page titles are loaded once in the
 * companion object.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A null fragmentManager throws at construction, and only the visible page is resumed.
 */
class OrderListPagerAdapter(fragmentManager: FragmentManager?):
        FragmentPagerAdapter(fragmentManager!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Copy-on-write iteration works on a snapshot, so a scan can't fail if items are added or
     * removed meanwhile.
     */
    private val fragments = CopyOnWriteArrayList<Fragment>()

    companion object {
        // Resolved once for all instances, and its length fixes getCount at 2.
        private val titles = arrayOf(
                ResourceProvider.getString(R.string.loc_text_2604),
                ResourceProvider.getString(R.string.loc_text_2426))
    }

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment {
        // Position 0 gives AlarmTalkFragment and any other position gives the send list.
        return if (position == 0) AlarmTalkFragment.newInstance()
        else AlarmTalkSendListFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragments.remove(obj)
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may hand back a fragment the FragmentManager already holds, so reused fragments
        // are tracked too.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.add(fragment)
        return fragment
    }

    /**
     * Returns the first match, or null while that page isn't attached.
     */
    fun findAlarmTalkFragment(): AlarmTalkFragment? {
        for (f in fragments) if (f is AlarmTalkFragment) return f
        return null
    }

    fun findAlarmTalkSendListFragment(): AlarmTalkSendListFragment? {
        for (f in fragments) if (f is AlarmTalkSendListFragment) return f
        return null
    }
}
