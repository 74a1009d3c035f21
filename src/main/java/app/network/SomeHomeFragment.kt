package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.dravonix.ssmarket.feature.some.home.databinding.SomeHomeBinding
import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel

/**
 * The buyer main screen's home tab: the home menu's tabs (SomeHomeViewModel.tabs) over a pager of
 * their feed pages, under a collapsing app bar. SomeMainActivity keeps one instance under the
 * HOME tag, shows or hides it, tells it whether it is the shown screen (setActive) and forwards
 * tab, position and back events to it.
 */
class SomeHomeFragment : HiltBaseFragment8<SomeHomeBinding, SomeHomeViewModel>() {

    private val viewModel: SomeHomeViewModel by viewModels()

    override val vm: SomeHomeViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeHomeBinding =
        SomeHomeBinding::inflate

    override val appBar: AppBarLayout?
        get() = _binding?.appBarLayout

    /** True while home is the screen shown in SomeMainActivity. */
    private var active = false

    /** The tabs on the pager: the menu's tabs whose page the app holds. */
    private var tabs: List<GuideItem> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.getOrNull(position)?.let { viewModel.selectedId = it.id }
            }
        })
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabs.getOrNull(tab.position)?.let { viewModel.reselect(it.id) }
            }
        })
        refresh()
    }

    /** Rebuilds the tabs and pages from the stored menu and reselects the selected tab. */
    fun refresh() {
        if (_binding == null) return
        val selectedId = viewModel.selectedId
        tabs = viewModel.tabs().filter { pageClassOf(it.id) != null || it.link().isNotEmpty() }
        binding.pager.adapter = HomePagerAdapter(this, tabs)
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = tabs[position].name
        }.attach()
        binding.pager.setCurrentItem(positionOf(selectedId), false)
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    /** Home can be refreshed only while it is shown and has its view. */
    fun canRefresh(): Boolean = active && _binding != null

    /** Expands the app bar, so the tab row and the page top come back into view. */
    fun scrollToTop() {
        _binding?.appBarLayout?.setExpanded(true, true)
    }

    /** Shows the page of the tab with this id; an id without a page shows the first tab. */
    fun setSelectedTabId(id: Long) {
        viewModel.selectedId = id
        _binding?.pager?.setCurrentItem(positionOf(id), false)
    }

    fun setCurrentPosition(position: Int) {
        val binding = _binding ?: return
        if (position in tabs.indices) binding.pager.currentItem = position
    }

    /** The tab row's view of the tab with this label, else of the tab at [navId]; null if none. */
    fun getActionView(navId: Int, label: String): View? {
        val binding = _binding ?: return null
        val index = tabs.indexOfFirst { it.label == label }.takeIf { it >= 0 } ?: navId
        return binding.tabs.getTabAt(index)?.view
    }

    /**
     * True when back may leave home (the default tab is shown or there is no view); false while
     * another tab is shown, and SomeMainActivity then returns to the default tab.
     */
    fun handleBackPressed(): Boolean {
        val binding = _binding ?: return true
        return tabs.getOrNull(binding.pager.currentItem)?.id
            ?.let { it == SomeHomeViewModel.DEFAULT_TAB_ID } ?: true
    }

    private fun positionOf(id: Long): Int = tabs.indexOfFirst { it.id == id }.coerceAtLeast(0)

    /** One page per tab, made by the fragment factory from the tab's page class. */
    private class HomePagerAdapter(
        private val host: Fragment,
        private val tabs: List<GuideItem>,
    ) : FragmentStateAdapter(host) {
        override fun getItemCount(): Int = tabs.size

        override fun getItemId(position: Int): Long = tabs[position].id

        override fun containsItem(itemId: Long): Boolean = tabs.any { it.id == itemId }

        override fun createFragment(position: Int): Fragment = pageOf(host, tabs[position])
    }

    companion object {
        /**
         * The page of each built-in tab (DefaultHomeTabs ids), by class name so home does not hold
         * the feed screens at compile time: 1 all new goods, 2 ranking, 3 dome pick, 4 new-goods
         * choice, 5 trade partners' new goods, 8 details, 707 trend, 500 sale, 200 featured stores (a tab of
         * the stored home menu only).
         */
        private val PAGES = mapOf(
            1L to "net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalFragment",
            2L to "app.network.SomeRankFragment",
            3L to "app.network.DomePickContainerFragment",
            4L to "app.network.SChoiceFragment",
            5L to "net.dravonix.ssmarket.feature.some.tradegoods.presentation.SomeHomePageTradeGoodsFragment",
            8L to "net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsFragment",
            707L to "net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment",
            500L to "net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment",
            200L to "net.dravonix.ssmarket.feature.some.featured.presentation.SomeHomePageFeaturedFragment",
        )

        /** The tab's page class, or null when the tab has none or the app does not hold it. */
        @JvmStatic
        fun pageClassOf(id: Long): String? = PAGES[id]?.takeIf { name ->
            runCatching { Class.forName(name) }.isSuccess
        }

        /** A tab the server adds with its url opens that url in the special exhibition web page. */
        private const val WEB_PAGE = "net.dravonix.ssmarket.feature.some.exhibition.presentation.SomeSpecialExhibitionWebFragment"

        /** The page of [tab]: its built-in page, else the web page of its url (argument KEY_URL). */
        @JvmStatic
        fun pageOf(host: Fragment, tab: GuideItem): Fragment {
            val page = pageClassOf(tab.id)
            return host.childFragmentManager.fragmentFactory.instantiate(host.requireContext().classLoader, page ?: WEB_PAGE)
                .apply { if (page == null) arguments = Bundle().apply { putString("KEY_URL", tab.link()) } }
        }

        @JvmStatic
        fun create(): SomeHomeFragment = SomeHomeFragment()

        /**
         * The packed calls SomeMainActivity and the tab helpers make, keyed by the sum of the two
         * selector halves: 1 selects the tab whose id is args[1], 5 refreshes home. The other
         * selectors (2, 4) have no entry here.
         */
        @JvmStatic
        fun dispatch(
            noiseA: Int,
            selectorHigh: Int,
            noiseB: Int,
            args: Array<Any?>,
            noiseC: Int,
            selectorLow: Int,
            noiseD: Int,
        ): Any? {
            val fragment = args[0] as SomeHomeFragment
            return when (selectorHigh + selectorLow) {
                1 -> fragment.setSelectedTabId((args[1] as Number).toLong())
                5 -> fragment.refresh()
                else -> throw UnsupportedOperationException(
                    "SomeHomeFragment holds no dispatch entry for selector ${selectorHigh + selectorLow}"
                )
            }
        }
    }
}
