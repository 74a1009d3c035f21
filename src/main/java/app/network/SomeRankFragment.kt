package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup.SomeVipAdPopupContainer
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankFragmentBinding
import net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel
import net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment

class SomeRankFragment : BaseBindingFragment<SomeRankFragmentBinding, SomeRankViewModel>() {

    override val vm: SomeRankViewModel by viewModels()

    private var pendingIndex = -1
    private var pendingKey = ""

    internal val parentViewModel: SubscriptionRepository by lazy {
        (requireParentFragment() as BaseFragment).vm as SubscriptionRepository
    }

    private val activityViewModel: FrameTimeSource by lazy {
        (requireActivity() as BaseActivity).vm as FrameTimeSource
    }

    override fun getAppBar() = (requireParentFragment() as BaseFragment).getAppBar()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SomeRankFragmentBinding =
        SomeRankFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabBar.setSSMContent { initTabBar() }
        val tabItems = vm.tabs.value.map { it.id.toLong() to AppUtils.toLabel(it.titleRes) }

        binding.viewPager.adapter = CommonFragmentStatePagerAdapter(
            childFragmentManager,
            lifecycle,
            ArrayList(tabItems)
        ) { tabFragment(it) }
        // The jump is not animated so the pager opens straight on the tab held by the view model.
        binding.viewPager.setCurrentItem(vm.selectedTab.value, false)
        binding.popupHost.setSSMContent { initVipAdDialog() }

        // Rank data is loaded only when the activity is idle and the parent status becomes 2;
        // other values are ignored.
        parentViewModel.subscriptionStatus().observe(viewLifecycleOwner, FunctionObserverAdapter {
            if (isIdle() && it == 2L)
                loadPendingRank()
        })

        // When the connection status becomes 2, the current tab is updated again.
        parentViewModel.connectionStatus().observe(viewLifecycleOwner, FunctionObserverAdapter {
            if (it == 2L)
                vm.updateTab(vm.selectedTab.value)
        })

        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollectionJob(this))
    }

    private fun tabFragment(index: Int): Fragment = when (index) {
        0 -> SomeRankPeriodFragment.Factory.create()
        else -> {
            // ViewPager2 tags the fragment at position 1 as "f1"
            (childFragmentManager.findFragmentByTag("f1")
                ?: RankWholesalesFragment.newInstance()) as RankWholesalesFragment
        }
    }

    @Composable
    private fun initTabBar() {
        val tabs = vm.tabs.collectAsState().value

        RankTabBar(tabs.toPersistentList(), TabClickReference(this))
    }

    override fun onResume() {
        super.onResume()
        if (isIdle()) {
            if (pendingIndex != -1) {
                val index = pendingIndex
                pendingIndex = -1
                // Key and index are cleared before selectTab/logScreen run, so a second onResume
                // never replays the same pending request.
                val key = pendingKey
                pendingKey = ""
                vm.selectTab(index)
                vm.logScreen(key)
            }
            // Screen logging and refresh happen only while the parent status is 2; the periodic
            // work is active only on tab 0.
            if (parentViewModel.currentStatus() == 2L) {
                logScreen()

                if (vm.selectedTab.value == 0)
                    vm.refresh()

                vm.setActive(vm.selectedTab.value == 0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Activity is turned off on every pause, so onResume must set it again.
        vm.setActive(false)
    }

    internal fun isIdle(): Boolean {
        // A loading state of 0 counts as idle; any other value delays pending work.
        return activityViewModel.loadingState().value == 0
    }

    internal fun loadPendingRank() {
        // Both conditions must hold, because this is also called outside the status observer.
        if (isIdle() && parentViewModel.currentStatus() == 2L) {
            vm.loadRank(if (pendingIndex == -1) vm.selectedTab.value else pendingIndex)
        }
    }

    @Composable
    private fun initVipAdDialog() {
        val state = vm.vipAdState().collectAsState()
        val activeTab = vm.selectedTab.collectAsState().value

        // The popup is composed only on tab 0 and only when it has items; an empty list shows
        // nothing.
        if (state.value.popup.items().isNotEmpty() && activeTab == 0) {
            SomeVipAdPopupContainer(
                visible = state.value.visible,
                popup = state.value.popup,
                onImpressionLogging = { onImpression(state, it) },
                onGoodsClickLogging = { onGoodsClick(state, it) },
                onRefresh = RefreshRankReference(vm),
                onClosePopup = LoadRankReference(vm),
            )
        }
    }

    internal fun logScreen() {
        sendScreenLog(
            if (vm.selectedTab.value == 1) "\uc18c\ub9e4_\ub9e4\uc7a5\ubaa9\ub85d_\ub7ad\ud0b9"
            else "\uc18c\ub9e4_\uc0c1\ud488\ubaa9\ub85d_\ub7ad\ud0b9"
        )
    }

    /**
     * Before the fragment is ready the request is only stored; onResume applies it later, and
     * loadPendingRank loads that tab instead of the selected one.
     */
    fun requestRank(index: Int, key: String) {
        if (AppUtils.isReady(this)) {
            vm.selectTab(index)
            vm.logScreen(key)
        } else {
            pendingIndex = index
            pendingKey = key
        }
    }

    internal fun logRankTab(tab: Int) {
        AnalyticsLogger.logEvent(
            "rankType",
            when (tab) {
                0 -> "goods"
                1 -> "wholesale"
                else -> return
            }
        )

        vm.selectTab(tab)
    }

    private fun onImpression(state: State<RankItemAdState>, index: Int) {
        // Expects the index to be within the popup items and each item to have at least one goods
        // entry; otherwise indexing throws.
        val rankItem = state.value.popup.items()[index]
        val item = rankItem.goodsList()[0]

        ExposureLogger.logExposure(
            vm.screenCurrent,
            vm.screenPast,
            arrayListOf(item),
            0,
            0,
        )

        // Two ad logs are sent: one built from the goods ad info and one from the trade id.
        AdLogger.logAd(
            currentScreenName = vm.screenCurrent,
            pastScreenName = vm.screenPast,
            adBanner = item.adInfoData,
            actionType = AdLogger.ActionType.IMPRESSION_WGIDX,
        )

        AdLogger.logAd(
            currentScreenName = vm.screenCurrent,
            pastScreenName = vm.screenPast,
            tradeId = rankItem.tradeId(),
            actionType = AdLogger.ActionType.IMPRESSION,
        )
    }

    private fun onGoodsClick(state: State<RankItemAdState>, index: Int) {
        val rankItem = state.value.popup.items()[index]
        val item = rankItem.goodsList()[0]

        ClickLogger.logClick(
            vm.screenCurrent,
            vm.screenPast,
            null,
            item,
        )

        AdLogger.logAd(
            currentScreenName = vm.screenCurrent,
            pastScreenName = vm.screenPast,
            adBanner = item.adInfoData,
            actionType = AdLogger.ActionType.GOODS_CLICK_WGIDX,
        )

        AdLogger.logAd(
            currentScreenName = vm.screenCurrent,
            pastScreenName = vm.screenPast,
            tradeId = rankItem.tradeId(),
            actionType = AdLogger.ActionType.GOODS_CLICK,
        )

        // Navigation happens after all click logs have been sent.
        GoodsDetailLauncher.launch(requireActivity(), item)
    }

    companion object {
        fun newInstance() = SomeRankFragment()
    }
}
