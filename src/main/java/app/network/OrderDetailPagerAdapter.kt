/*
 * Backs a view pager with one order-detail fragment per SsdOrderItem, titled by order number.
 * instantiateItem records each fragment the superclass hands back, and destroyItem drops and
 * removes it, so fragments holds the pages currently instantiated. findFragment and
 * findRefreshLayout search that list by order number, so code outside the pager, including a
 * polling thread, can reach a page.
 */
package app.network

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.concurrent.CopyOnWriteArrayList

class OrderDetailPagerAdapter(
    activity: Activity,
    fragmentManager: FragmentManager,
    private val items: MutableList<SsdOrderItem>
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    internal val activity : Activity
    private val fragmentManager : FragmentManager
    /**
     * Copy-on-write iteration runs over a snapshot, so a polling thread can search while the UI
     * thread adds or removes pages.
     */
    private val fragments = CopyOnWriteArrayList<Fragment>()


    init {
        this.activity = activity
        this.fragmentManager = fragmentManager
    }

    companion object {
        private const val TAG = "DomeOrderDetailPagerAdapterForSSD"
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].ordernum.toString()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        Logger3.debug("DomeOrderDetailPagerAdapterForSSD", "destroyItem position = $position")
        val beginTransaction =
            fragmentManager.beginTransaction()
        fragments.remove(obj)
        // Removing the fragment, rather than only detaching it, discards the fragment and its
        // state; the state-loss commit lets this go through even after the activity has saved its
        // state.
        beginTransaction.remove(obj as Fragment).commitAllowingStateLoss()
        super.destroyItem(container, position, obj)
    }

    /**
     * Builds a new fragment for the item's order (the built page takes the order, whether it is
     * read and whether the whole list is shown); the superclass only calls this when no fragment
     * exists for the position.
     */
    override fun getItem(position: Int): Fragment {
        Logger3.debug(TAG, "getItem position = $position")
        return DomeOrderDetailSSDFragment.create(items[position].ordernum, false, false)
    }

    /**
     * Returns the first listed detail fragment whose orderId matches and skips other fragment
     * types; an order whose page is destroyed or not yet built gives null.
     */
    fun findFragment(ordernum: Long): DomeOrderDetailSSDFragment? {
        for (fragment in fragments) {
            if (fragment is DomeOrderDetailSSDFragment) {
                if ((fragment as DomeOrderDetailSSDFragment?)?.orderId == ordernum) {
                    return fragment
                }
            }
        }
        return null
    }

    fun findRefreshLayout(ordernum: Long): SwipeRefreshLayout? {
        for (fragment in fragments) {
            if (fragment is DomeOrderDetailSSDFragment) {
                if ((fragment as DomeOrderDetailSSDFragment?)?.orderId == ordernum) {
                    return (fragment as DomeOrderDetailSSDFragment?)?.getSwipeRefreshLayout()
                }
            }
        }
        return null
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.add(fragment as Fragment)
        return fragment
    }


}
