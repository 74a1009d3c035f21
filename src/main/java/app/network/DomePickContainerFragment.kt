/*
 * Shows one SomeHomeDomePickSubFragment per entry of containerViewModel.rankCategories in a pager,
 * with a TabLayout that gets custom tab views and a bold title on the selected tab. Selecting a
 * tab updates the title weights, reports the position through containerViewModel.select, and
 * requests a load 300 ms later. requestLoad loads only when activityViewModel.selectedTab is 0 and
 * parentViewModel.ldSelectedTab is 3. Reselect events from this TabLayout, and from the parent
 * view model when its value is 3, go to containerViewModel.reselect with the current tab position.
 * Pull-to-refresh goes through the same load gate.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.MainViewModel
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.tabitem.databinding.ItemCommonTabRedRadius4Binding
import net.dravonix.ssmarket.core.ui.text.util.setWeight
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.some.domepick.databinding.FragmentSomeDomepickContainerBinding
import net.dravonix.ssmarket.feature.some.domepick.presentation.container.SomeHomeDomePickContainerViewModel
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubFragment
import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel

/**
 *  도매픽 상품 컨테이너
 */
class DomePickContainerFragment : BaseHiltFragment5<FragmentSomeDomepickContainerBinding, BaseViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * The vm override returns this instance, so the base class works with the same view model this
     * fragment uses.
     */
    val containerViewModel: SomeHomeDomePickContainerViewModel by viewModels()

    private var pagerAdapter: CommonFragmentStatePagerAdapter? = null

    /** The home tab's view model (SomeHomeFragment's), reachable once attached. */
    private val parentViewModel: SomeHomeViewModel by lazy {
        (requireParentFragment() as x.BaseBindingFragment<*, *>).vm as SomeHomeViewModel
    }

    /**
     * The cast runs on first access and throws if the activity is not a BaseBindingActivity3 whose
     * vm is a MainViewModel.
     */
    private val activityViewModel: MainViewModel by lazy {
        (requireActivity() as BaseBindingActivity3<*, *>).vm as MainViewModel
    }

    override val vm: BaseViewModel get() {
        return containerViewModel
    }

    /**
     * The app bar comes from the parent fragment, so this fragment must be hosted inside an
     * x.BaseBindingFragment.
     */
    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as x.BaseBindingFragment<*, *>).appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeDomepickContainerBinding =
        FragmentSomeDomepickContainerBinding::inflate
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the value 3 is acted on; the reselect uses this fragment's own selected tab
        // position, not the parent's.
        parentViewModel.ldReselectedTab.observe(viewLifecycleOwner) {
            if (it == 3L) {
                containerViewModel.reselect(binding.tabs.selectedTabPosition)
            }
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            containerViewModel.domepickLog.collect {
                ClickLogger.sendClickLog("소매_상품목록_도매픽_${it.index}.${it.frontName}", "WSP4", it.frontName, it.tag)
            }
        }

        // Each page is given its index as a Long id and a display title; the factory lambda builds
        // the page for a position through createFragment.
        pagerAdapter = CommonFragmentStatePagerAdapter(
            childFragmentManager,
            lifecycle,
            containerViewModel.rankCategories.mapIndexed { index, category ->
                Pair(index.toLong(), AppUtils.toDisplayText(getString(category.rankName)))
            }.let { ArrayList(it) },
            { position ->
                createFragment(position)
            }
        )
        binding.pager.adapter = pagerAdapter
        // Passing false jumps straight to the page held in the view model, with no scroll
        // animation.
        binding.pager.setCurrentItem(containerViewModel.currentPosition().value, false)
        // The mediator is attached after the adapter is set, so attach() creates one tab per
        // category with these titles.
        TabLayoutMediator(binding.tabs, binding.pager, {
            tab, position ->
            tab.text = AppUtils.toDisplayText(
                getString(containerViewModel.rankCategories[position].rankName)
            )
        }).attach()

        for (i in 0 until binding.tabs.tabCount) {
            // The !! relies on attach() having already created a tab for every index below
            // tabCount.
            val tab = binding.tabs.getTabAt(i)!!
            val tabItemBinding =
                ItemCommonTabRedRadius4Binding.inflate(LayoutInflater.from(requireActivity()))
            tabItemBinding.tvTitle.text = tab.text
            tab.customView = tabItemBinding.root

            tabItemBinding.clContainer.run {
                val lp = this.layoutParams as FrameLayout.LayoutParams

                // With 4 tabs, tab 0 gets a 16 dp left margin, tab 3 a 16 dp right margin, and
                // tabs 1 and 2 none; with a single tab only the left margin is set.
                if (i == 0) {
                    lp.setMargins(AppUtils.dp(16), 0, 0, 0)
                }
                else if (i == binding.tabs.tabCount-1) {
                    lp.setMargins(0, 0, AppUtils.dp(16), 0)
                }
                else {
                    lp.setMargins(0, 0, 0, 0)
                }
            }
        }

        // This must run after the loop, because updateTabTextWeights binds every tab's customView
        // with !!.
        updateTabTextWeights()

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextWeights()
                containerViewModel.select(tab.position)

                // The load is requested only after a 300 ms delay, not immediately on selection.
                postDelay(300) {
                    requestLoad()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                containerViewModel.reselect(binding.tabs.selectedTabPosition)
            }
        })

        // The first load also goes through requestLoad's gate, so nothing loads while this tab is
        // not the visible one.
        requestLoad()
    }

    override fun onResume() {
        super.onResume()
        // The screen log is sent only while the activity's selectedTab is 0.
        if (activityViewModel.selectedTab.value == 0) {
            sendScreenLog("소매_상품목록_도매픽", "WSP")
        }
    }

    override fun onDestroyView() {
        // Removes the listener added in onViewCreated before the view is torn down.
        binding.tabs.clearOnTabSelectedListeners()
        super.onDestroyView()
    }

    fun updateTabTextWeights() {
        val curTabPosition = binding.tabs.selectedTabPosition
        for (j in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(j)
            if (tab == null) {
                break
            }
            val tabItemBinding = ItemCommonTabRedRadius4Binding.bind(tab.customView!!)
            // Example: with tab 1 selected, tab 1's title gets weight 700 and every other title
            // gets 400.
            tabItemBinding.tvTitle.setWeight(if(j == curTabPosition) 700 else 400)
        }
    }

    private fun requestLoad() {
        if (activityViewModel.selectedTab.value == 0 &&
            parentViewModel.ldSelectedTab.value == 3L) {
            // The load is for the view model's current position, not for a position passed in by
            // the caller.
            containerViewModel.load(containerViewModel.currentPosition().value)
        }
    }

    override fun onRefresh() {
        // A refresh is ignored while a load is running; otherwise the loading state is set to MORE
        // before the load is requested.
        if (!containerViewModel.isLoading()) {
            containerViewModel.setLoadingInfo(ListLoadingUtil.LoadingInfo.MORE)
            requestLoad()
        }
    }

    companion object {

        fun newInstance(): DomePickContainerFragment {
            return DomePickContainerFragment()
        }

        /**
         * The position is passed to SomeHomeDomePickSubFragment.of without change.
         */
        fun createFragment(position: Int): Fragment {
            return SomeHomeDomePickSubFragment.of(position)
        }

    }
}
