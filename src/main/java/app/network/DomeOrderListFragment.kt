package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.tablayout.CommonTabLayout
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet.DomeOrderListSoPlusAgreeBottomSheet

/**
 * The seller's order list (main screen's order tab, DomeOrderListActivity, DomeOrderListParentActivity):
 * a tab bar over one pager page per entry of [DomeOrderListViewModel.tabs] (orders, SS delivery while
 * it is open, zoomoon). The pages share this fragment's view model (`viewModels({ requireParentFragment() })`).
 */
class DomeOrderListFragment : Fragment() {

    val vm: DomeOrderListViewModel by viewModels()
    val viewModel: DomeOrderListViewModel get() = vm

    lateinit var appBar: AppBarLayout
        private set

    private var pager: ViewPager2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dome_orderlist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar = view.findViewById(R.id.appBarLayout)
        val tabs: CommonTabLayout = view.findViewById(R.id.tabs)
        val pager: ViewPager2 = view.findViewById(R.id.pager)
        this.pager = pager
        pager.adapter = PageAdapter(this)
        // Only selections the user drags to are saved; setCurrentItem below is not sent back.
        pager.registerOnPageChangeCallback(PageChangeListener(this))
        TabLayoutMediator(tabs, pager) { tab, position -> tab.text = vm.tabs[position].second }.attach()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.currentTabIndex.collect { pager.setCurrentItem(it, false) } }
                launch { vm.tabIndexEvent.collect { pager.setCurrentItem(it, true) } }
                launch {
                    vm.eventFlow.collect { event ->
                        when (event.key) {
                            "EVENT_TYPE_SHOW_SO_PLUS_BOTTOMSHEET" -> showSoPlusBottomSheet()
                            "EVENT_TYPE_EXPAND_APP_BAR" -> appBar.setExpanded(true, true)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        pager = null
        super.onDestroyView()
    }

    /** A page the user dragged to becomes the selected tab. */
    fun onPageChanged(position: Int) {
        vm.loadTab(position)
    }

    /** Reloads the page on show (main screen tab reselected): the selected tab is sent again. */
    fun refresh() {
        if (view == null) return
        vm.loadTab(pager?.currentItem ?: vm.currentTabIndex.value)
        vm.expandAppBar()
    }

    fun showSoPlusBottomSheet() {
        if (childFragmentManager.findFragmentByTag(SO_PLUS_SHEET_TAG) != null) return
        DomeOrderListSoPlusAgreeBottomSheet().show(childFragmentManager, SO_PLUS_SHEET_TAG)
    }

    /** One page per tab: the SS delivery tab (1001) has its own list, the other tabs the store order list. */
    private class PageAdapter(private val host: DomeOrderListFragment) : FragmentStateAdapter(host) {
        override fun getItemCount(): Int = host.vm.tabs.size

        override fun getItemId(position: Int): Long = host.vm.tabs[position].first

        override fun containsItem(itemId: Long): Boolean = host.vm.tabs.any { it.first == itemId }

        override fun createFragment(position: Int): Fragment {
            val className = if (host.vm.tabs[position].first == ID_TAB_SSDELIVERY_LIST) PAGE_SSD else PAGE_STO
            return host.childFragmentManager.fragmentFactory
                .instantiate(host.requireContext().classLoader, className)
        }
    }

    companion object {
        private const val KEY_CURRENT_TAB_ID = "KEY_CURRENT_TAB_ID"
        private const val ID_TAB_SSDELIVERY_LIST = 1001L
        private const val PAGE_STO = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto.DomeOrderListSTOFragment"
        private const val PAGE_SSD = "net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd.DomeOrderListSSDFragment"
        private const val SO_PLUS_SHEET_TAG = "DomeOrderListSoPlusAgreeBottomSheet"

        /** [tabId] (1000 orders, 1001 SS delivery, 1002 zoomoon) opens first; the view model reads it from its saved state. */
        @JvmStatic
        fun newInstance(tabId: Long): DomeOrderListFragment =
            DomeOrderListFragment().apply { arguments = bundleOf(KEY_CURRENT_TAB_ID to tabId) }
    }
}
