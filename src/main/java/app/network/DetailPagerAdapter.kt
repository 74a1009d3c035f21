/*
 * Supplies one order-detail fragment for each entry of the shared items list to a ViewPager. It
 * also keeps its own list of the fragments that are currently instantiated, so callers can look up
 * a page by order id. instantiateItem records each fragment the base adapter returns, and
 * destroyItem drops it again, so lookups only see live pages. ViewReadyWaiter polls findFragment
 * on a background thread until the page has a view, then posts FragmentLoadTask to the UI thread.
 */
package app.network

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.concurrent.CopyOnWriteArrayList

class DetailPagerAdapter(
    internal val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val items: MutableList<OrderItem2>,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    init {
        Logger3.log(TAG, "DomeHomePagerAdapter create")
    }

    /**
     * Copy-on-write list, because the UI thread adds and removes entries while ViewReadyWaiter
     * iterates from a background thread. Each iteration walks a snapshot, so it never throws
     * ConcurrentModificationException.
     */
    private val fragments: CopyOnWriteArrayList<Fragment> = CopyOnWriteArrayList<Fragment>()
    override fun getPageTitle(position: Int): CharSequence {
        // The title is the order id as text, so order 1024 shows as "1024". The position must be a
        // valid index into items.
        return items[position].orderId.toString()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        Logger3.log(TAG, "destroyItem position = $position")
        val trans: FragmentTransaction = fragmentManager.beginTransaction()
        // Dropping the fragment from the lookup list first stops findFragment from returning a
        // page that is being torn down.
        fragments.remove(`object`)
        trans.remove(`object` as Fragment)
        // commitAllowingStateLoss lets this run after the activity has saved its state, where
        // commit would throw IllegalStateException.
        trans.commitAllowingStateLoss()
        super.destroyItem(container, position, `object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base adapter either reuses the fragment the manager already holds for this page or
        // calls getItem to make a new one. Either way the result is recorded for lookup.
        val fragment = super.instantiateItem(container, position)
        fragments.add(fragment as Fragment)
        return fragment
    }

    /**
     * Called by the base adapter only when no fragment exists yet for this position. The arguments
     * come from the item at that position.
     */
    override fun getItem(position: Int): Fragment {
        Logger3.log(TAG, "getItem position = $position")
        return DomeOrderDetailFragment.newInstance(
            items[position].orderId,
            items[position].storeName,
            items[position].isDeleted
        )
    }

    /**
     * Returns the first recorded detail fragment whose id equals id, or null if none does.
     * Fragments that report 0 are skipped, so an id of 0 never matches.
     */
    fun findFragment(id: Long): DomeOrderDetailFragment? {
        for (fragment in fragments) {
            if (fragment is DomeOrderDetailFragment) {
                // The fragment's id is read through the call dispatcher; a match needs a non-zero id.
                val first = CallToken.next()
                val second = CallToken.next()
                val third = CallToken.next()
                if ((DomeOrderDetailFragment.dispatch(
                        second, 1374889905, -1374889898, arrayOf<Any?>(fragment),
                        CallToken.next(), third, first
                    ) as Long) != 0L
                ) {
                    val matchFirst = CallToken.next()
                    val matchSecond = CallToken.next()
                    val matchThird = CallToken.next()
                    if ((DomeOrderDetailFragment.dispatch(
                            matchSecond, 1374889905, -1374889898, arrayOf<Any?>(fragment),
                            CallToken.next(), matchThird, matchFirst
                        ) as Long) == id
                    ) {
                        return fragment
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns the refresh layout of the first matching page, or null when no page matches.
     */
    fun findRefreshLayout(id: Long): SwipeRefreshLayout? {
        for (fragment in fragments) {
            if (fragment is DomeOrderDetailFragment) {
                // Same id lookup as in findFragment.
                val first = CallToken.next()
                val second = CallToken.next()
                val third = CallToken.next()
                if ((DomeOrderDetailFragment.dispatch(
                        second, 1374889905, -1374889898, arrayOf<Any?>(fragment),
                        CallToken.next(), third, first
                    ) as Long) != 0L
                ) {
                    val matchFirst = CallToken.next()
                    val matchSecond = CallToken.next()
                    val matchThird = CallToken.next()
                    if ((DomeOrderDetailFragment.dispatch(
                            matchSecond, 1374889905, -1374889898, arrayOf<Any?>(fragment),
                            CallToken.next(), matchThird, matchFirst
                        ) as Long) == id
                    ) {
                        return fragment.swipeRefreshLayout()
                    }
                }
            }
        }
        return null
    }

    /**
     * Background thread that waits until the page with this id has a view, then hands the work to
     * the UI thread. It does nothing until start() is called.
     */
    class ViewReadyWaiter(
        private val adapter: DetailPagerAdapter,
        private val id: Long,
    ) :
        Thread() {
        override fun run() {
            super.run()
            // findFragment runs once per check, so a page removed between checks just means
            // another poll.
            while (adapter.findFragment(id)?.view == null) {
                try {
                    // Polls every 300 ms with no upper bound on attempts, so the thread runs until
                    // a matching page with a view appears.
                    sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // Fragment work belongs on the main thread, so the fetch is posted there instead of
            // running on this thread.
            adapter.activity.runOnUiThread(FragmentLoadTask(adapter, id))
        }
    }

    companion object {
        private const val TAG: String = "DomeOrderDetailPagerAdapter"
    }
}
