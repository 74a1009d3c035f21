/*
 * Supplies order-list pages to a ViewPager: one untitled page in the store flavor, otherwise two
 * titled pages. Fragments returned by instantiateItem stay in fragments until destroyItem removes
 * them.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * fm!! throws if no FragmentManager is passed; only the visible page reaches RESUMED.
 */
class OrderListPagerAdapter2(fm: FragmentManager?) : FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
	private val fragments = CopyOnWriteArrayList<Fragment>()

	companion object {
		private val titleResIds =

			arrayOf(R.string.loc_text_900, R.string.loc_text_1745)
	}

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		fragments.remove(obj)
		super.destroyItem(container, position, obj)
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val fragment = super.instantiateItem(container, position) as Fragment
		fragments.add(fragment)
		return fragment
	}

	override fun getPageTitle(position: Int): CharSequence {
		// position indexes titleResIds, so it must be 0 or 1 in this branch.
		return if (BuildFlavor.IS_STORE) "" else ResourceProvider.getString(titleResIds[position])
	}

	override fun getCount(): Int {
		return if (BuildFlavor.IS_STORE) 1 else titleResIds.size
	}

	override fun getItem(position: Int): Fragment {
		val args = arrayOf<Any?>()
		val token = DispatchToken.get()
		val token1 = DispatchToken.get()
		val token2 = DispatchToken.get()
		// Flag resolved through the dispatch helper
		return if (BuildFlavor.dispatch(DispatchToken.get(), args, 416788442, token, token2, token1, -416788437) as Boolean) {
			SomeOrderListSSDFragment.newInstance()
		} else if (!BuildFlavor.IS_ORDERER_ONLY && position != 0) {
			SomeOrderListSSDFragment.newInstance()
		} else {
			StoreOrderListFragment.create()
		}
	}
}
