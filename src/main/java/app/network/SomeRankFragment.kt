/*
 * Hosts a two-page rank pager under a parent home screen, with a Compose tab bar and a VIP ad
 * popup drawn into views of the binding. Tab requests that arrive while the fragment is not
 * resumed are kept in pendingIndex and pendingKey and applied once in onResume. Loading, logging
 * and forced refresh run only when isIdle holds and the parent's selected id is 2. The parent view
 * model's tab LiveData triggers loading of the pending or current rank and scroll-to-top on
 * reselect.
 */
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
import com.google.android.material.appbar.AppBarLayout
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup.SomeVipAdPopupContainer
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel
import net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankFragmentBinding
import net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel
import net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment

class SomeRankFragment : BaseBindingFragment<SomeRankFragmentBinding, SomeRankViewModel>() {

    override val vm: SomeRankViewModel by viewModels()

    /**
     * -1 means no pending request; pendingKey is only meaningful while pendingIndex is set, and
     * the two are always cleared together.
     */
    private var pendingIndex = -1
    private var pendingKey = ""

    /**
     * The cast throws unless the parent is a BaseFragment whose vm is a SomeHomeViewModel, so read
     * this only while attached.
     */
    internal val parentViewModel: SomeHomeViewModel by lazy {
        (requireParentFragment() as BaseFragment<*>).vm as SomeHomeViewModel
    }

    /**
     * Resolved lazily from the host activity, so the same attachment rule applies; isIdle reads
     * it.
     */
    private val activityViewModel: FrameTimeSource by lazy {
        (requireActivity() as BaseBindingActivity3<*, *>).vm as FrameTimeSource
    }

    override val appBar: AppBarLayout?
        get() = (requireParentFragment() as BaseBindingFragment2<*, *>).appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeRankFragmentBinding =
        SomeRankFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cvTabBar.setSSMContent { initTabBar() }
        val tabItems = vm.tabs.value.map { it.id.toLong() to AppUtils.getString(it.labelResId) }

        binding.pager.adapter = CommonFragmentStatePagerAdapter(
            childFragmentManager,
            lifecycle,
            ArrayList(tabItems)
        ) { tabFragment(it) }
        // The selected tab id is used directly as the pager position, so tab ids must match page
        // indexes; false skips the scroll animation.
        binding.pager.setCurrentItem(vm.selectedTabId.value, false)
        binding.cvVipAd.setSSMContent { initVipAdDialog() }

        // Loads only when the parent selects id 2 and the activity is idle.
        parentViewModel.ldSelectedTab.observe(viewLifecycleOwner, FunctionObserverAdapter {
            if (isIdle() && it == 2L)
                loadPendingRank()
        })

        parentViewModel.ldReselectedTab.observe(viewLifecycleOwner, FunctionObserverAdapter {
            if (it == 2L)
                vm.scrollToTop(vm.selectedTabId.value)
        })

        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollectionJob(this))
    }

    /**
     * Position 0 always gets a new instance; any other position reuses a fragment already
     * registered under "f1", so a restored page is not duplicated, and the cast fails if that tag
     * holds another type.
     */
    private fun tabFragment(index: Int): Fragment = when (index) {
        0 -> SomeRankPeriodFragment.newInstance()
        else -> {
            // ViewPager2 tags the fragment at position 1 as "f1"
            (childFragmentManager.findFragmentByTag("f1")
                ?: RankWholesalesFragment.newInstance()) as RankWholesalesFragment
        }
    }

    @Composable
    private fun initTabBar() {
        val tabs = vm.tabs.collectAsState().value

        SomeRankTabBarCompose(tabs.toPersistentList(), TabClickReference(this))
    }

    override fun onResume() {
        super.onResume()
        if (isIdle()) {
            if (pendingIndex != -1) {
                // Copied and cleared before use, so a stored request is applied at most once.
                val index = pendingIndex
                pendingIndex = -1
                val key = pendingKey
                pendingKey = ""
                vm.selectTab(index)
                vm.savePendingKey(key)
            }
            // Logging, the VIP popup check and refresh apply only when this screen is the parent's
            // selected one.
            if (parentViewModel.selectedId == 2L) {
                logScreen()

                if (vm.selectedTabId.value == 0)
                    vm.checkRankVipPopup()

                // Force refresh is on only for tab 0; onPause always turns it off again.
                vm.setForceRefresh(vm.selectedTabId.value == 0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        vm.setForceRefresh(false)
    }

    internal fun isIdle(): Boolean {
        // Idle means the current frame-time value is exactly 0.
        return activityViewModel.frameTimeFlow().value == 0
    }

    internal fun loadPendingRank() {
        if (isIdle() && parentViewModel.selectedId == 2L) {
            // A stored request wins over the current tab: with pendingIndex 1 and tab 0 selected,
            // 1 is emitted; the pending values are not cleared here.
            vm.emitTabEvent(if (pendingIndex == -1) vm.selectedTabId.value else pendingIndex)
        }
    }

    @Composable
    private fun initVipAdDialog() {
        val state = vm.uiState.collectAsState()
        val activeTab = vm.selectedTabId.collectAsState().value

        // The popup exists only while it has items and tab 0 is active; visibility within that is
        // left to isPopupVisible.
        if (state.value.popup.items.isNotEmpty() && activeTab == 0) {
            SomeVipAdPopupContainer(
                isVisible = state.value.isPopupVisible,
                item = state.value.popup,
                onPageChanged = { onImpression(state, it) },
                onItemClick = { onGoodsClick(state, it) },
                onConfirmClick = RefreshRankReference(vm),
                onCloseClick = LoadRankReference(vm),
            )
        }
    }

    internal fun logScreen() {
        // Tab 1 sends the first screen name; every other tab id sends the second.
        sendScreenLog(
            if (vm.selectedTabId.value == 1) "\uc18c\ub9e4_\ub9e4\uc7a5\ubaa9\ub85d_\ub7ad\ud0b9"
            else "\uc18c\ub9e4_\uc0c1\ud488\ubaa9\ub85d_\ub7ad\ud0b9"
        )
    }

    fun requestRank(index: Int, key: String) {
        // When not resumed the request is stored, and a later call before resume overwrites the
        // earlier one.
        if (isResumed) {
            vm.selectTab(index)
            vm.savePendingKey(key)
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

    private fun onImpression(state: State<PayInfoSelection>, index: Int) {
        // Throws if index is out of range or the item's list is empty.
        val rankItem = state.value.popup.items[index]
        val item = rankItem.itemInfoInList[0]

        // One exposure record plus two ad impressions: one for the listed item's ad data and one
        // for the rank item's own ad info.
        ExposureLogger.logExposure(
            vm.screenCurrent,
            vm.screenPast,
            arrayListOf(item),
            0,
            0,
        )

        AdLogger.log(
            vm.screenCurrent,
            vm.screenPast,
            item.adInfoData,
            AdLogger.ActionType.IMPRESSION_WGIDX,
        )

        AdLogger.log(
            vm.screenCurrent,
            vm.screenPast,
            rankItem.adInfo,
            AdLogger.ActionType.IMPRESSION,
        )
    }

    /**
     * Resolves the item the same way as onImpression and logs the click before opening the detail
     * screen.
     */
    private fun onGoodsClick(state: State<PayInfoSelection>, index: Int) {
        val rankItem = state.value.popup.items[index]
        val item = rankItem.itemInfoInList[0]

        ClickLogger.logClick(
            vm.screenCurrent,
            vm.screenPast,
            null,
            item,
        )

        AdLogger.log(
            vm.screenCurrent,
            vm.screenPast,
            item.adInfoData,
            AdLogger.ActionType.GOODS_CLICK_WGIDX,
        )

        AdLogger.log(
            vm.screenCurrent,
            vm.screenPast,
            rankItem.adInfo,
            AdLogger.ActionType.GOODS_CLICK,
        )

        // Opens the same item object that was logged.
        GoodsDetailLauncher.openItem(requireActivity(), item)
    }

    companion object {
        fun newInstance() = SomeRankFragment()
    }
}
