/*
 * Pages through order details for the given ids, one page per id, creating each page with
 * OrderDetailSsdFragment.create. Instantiated fragments are collected in the fragments list. On
 * destruction, a fragment leaves that list and is removed from the fragment manager, with only the
 * visible page resumed.
 */
package app.network

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.concurrent.CopyOnWriteArrayList

class SsdOrderDetailPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val ids: List<Long>
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // Fragments currently instantiated by the pager
    val fragments = CopyOnWriteArrayList<Fragment>()

    init {
        Logger3.log(TAG, "DomeHomePagerAdapter create")
    }

    override fun getItem(position: Int): Fragment {
        Logger3.log(TAG, "getItem position = $position")

        // This is reached only when the base adapter has no fragment for this position yet.
        // position must lie within ids, as bounded by getCount.
        return OrderDetailSsdFragment.create(ids[position])
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The id doubles as the tab title, so id 7 reads "7".
        return ids[position].toString()
    }

    override fun getCount(): Int {
        return ids.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {

        Logger3.log(TAG, "destroyItem position = $position")

        // This separate transaction removes the fragment outright. The base destroyItem then
        // handles its own step.
        val transaction = fragmentManager.beginTransaction()

        fragments.remove(item)
        transaction.remove(item as Fragment)

        // The commit goes through even after state is saved, so the removal can be lost if state
        // is restored.
        transaction.commitAllowingStateLoss()
        super.destroyItem(container, position, item)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Whether it is newly created or found again in the manager, each returned fragment is
        // recorded so callers can reach the live pages.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.add(fragment)
        return fragment
    }

    companion object {
        private val TAG = "SomeOrderDetailPagerAdapterForSSD"
    }
}
