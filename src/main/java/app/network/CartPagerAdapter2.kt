/*
 * Backs the cart screen's two-tab pager: position 0 shows the store order cart and every other
 * position shows the delivery cart, with tab titles taken from localized strings. The fragments
 * the pager currently holds are tracked in a list that instantiateItem adds to and destroyItem
 * removes from.
 */
package app.network

import resources.AppResources as LocalizedRes

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.concurrent.CopyOnWriteArrayList
import net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery.SomeSinsangDeliveryCartFragment

/**
 * 장바구니 ViewPager Adapter
 */
class CartPagerAdapter2(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: CopyOnWriteArrayList<Fragment> = CopyOnWriteArrayList()
    /**
     * Tab order and tab count both come from this array, so index 0 must stay paired with
     * getItem's position 0.
     */
    private val titles = arrayOf(localizedString(LocalizedRes.StringIds.loc_text_900), localizedString(LocalizedRes.StringIds.loc_text_1745))

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> StoreOrderCartFragment.newInstance()
            else -> SomeSinsangDeliveryCartFragment.newInstance()
        }
    }

    override fun getCount(): Int = titles.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(`object`)
        super.destroyItem(container, position, `object`)
    }

    /**
     * super may return a fragment the FragmentManager already holds instead of calling getItem, so
     * the list records the instance that is actually shown.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        fragments.add(fragment as Fragment)
        return fragment
    }
}
