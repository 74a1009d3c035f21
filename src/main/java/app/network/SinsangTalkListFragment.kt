/*
 * Runs a two-page chat list screen made of a Compose top bar, a Compose segment tab bar and a
 * ViewPager2 that holds a chat room list and an order page. The view model's tabPosition flow is
 * the single source of the selected tab. The tab bar reads it, and collectTabs pushes it into the
 * pager through TabPositionCollector. Both tab bar taps and user drags on the pager go through
 * onTabChanged, which launches emitters in the view model's scope. When the host activity's
 * selected-tab flow reports the chat tab, the current position is re-emitted, the app bar expands
 * and the visible page refreshes.
 */
package app.network

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.tabBarSegment01String
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.sinsangtalk.databinding.ActivityChattingListBinding
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.DelayedTabPositionEmitter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SelectedCountEmitter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.TabPositionSaver
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.ChatRoomListFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import common.MainViewModel
import net.dravonix.ssmarket.R as LocR
import x.ServerConfig
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment

class SinsangTalkListFragment : BaseHiltFragment2<ActivityChattingListBinding, SinsangTalkListViewModel>() {

    internal val viewModel: SinsangTalkListViewModel by viewModels()

    override val vm: SinsangTalkListViewModel
        get() = viewModel

    override val appBar: AppBarLayout
        get() = binding.appBar

    /** The host main screen's view model: the index of the main tab shown now. */
    internal val activityVm: MainViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm as MainViewModel
    }

    internal val popupMutex = Mutex()

    internal var isPopupVisible = false

    private lateinit var pagerAdapter: CommonFragmentStatePagerAdapter
    /**
     * Each page is kept here after its first creation, so the adapter's factory hands back the
     * same instance. orderChatFragment and orderListFragment are alternatives for page 1, and
     * ViewModelHelper.hasFactoryPromise() picks between them when that page is first requested.
     */
    private var chatRoomFragment: ChatRoomListFragment? = null
    private var orderChatFragment: OrderChatFragment? = null
    private var orderListFragment: SomeSinsangTalkChattableOrderListFragment? = null

    internal val chattingListBinding: ActivityChattingListBinding
        get() = binding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityChattingListBinding
        get() = ActivityChattingListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetUtil.applyInset(binding.coordinatorLayout, InsetType.BOTTOM)
        initTopBar()
        // Stores how many pixels of the app bar are still visible: totalScrollRange plus the
        // offset, where the offset runs from 0 (expanded) to -totalScrollRange (collapsed). For
        // example, a range of 120 and an offset of -40 give 80.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            viewModel.appBarOffset.value = appBarLayout.totalScrollRange + verticalOffset
        }
        initTabBar()
        // The item ids 0L and 1L equal the page positions and are paired with the same strings the
        // tab bar shows. refreshCurrentTab depends on this when it builds the "f" tag from the
        // position.
        pagerAdapter = CommonFragmentStatePagerAdapter(
            childFragmentManager,
            lifecycle,
            arrayListOf(
                Pair(0L, AppUtils.getString(LocR.string.loc_text_2736)),
                Pair(1L, AppUtils.getString(LocR.string.loc_text_2737))
            )
        ) { position ->
            if (position == 0) {
                chatRoomFragment ?: ChatRoomListFragment.create().also {
                    chatRoomFragment = it
                }
            } else {
                if (ViewModelHelper.hasFactoryPromise()) {
                    orderChatFragment ?: OrderChatFragment.create().also {
                        orderChatFragment = it
                    }
                } else {
                    orderListFragment ?: SomeSinsangTalkChattableOrderListFragment.newInstance().also {
                        orderListFragment = it
                    }
                }
            }
        }
        // On API 29 and above, both pages stay attached while off screen. On older versions the
        // pager keeps its default limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.pager.offscreenPageLimit = 2
        }
        binding.pager.apply {
            adapter = pagerAdapter
            // Restores the saved tab without animation. The callback is registered only
            // afterwards, so this jump never reaches onTabChanged.
            setCurrentItem(viewModel.tabPosition.value, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Only page changes that follow a user drag select the tab, so setCurrentItem from
                // the position collector never loops back into the pager.
                private var isDragging = false

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> isDragging = true
                        ViewPager2.SCROLL_STATE_IDLE -> isDragging = false
                    }
                }

                // SCROLL_STATE_SETTLING is not handled, so isDragging stays true while a drag
                // settles, and the page reached at the end of a fling still counts as
                // user-selected.
                override fun onPageSelected(position: Int) {
                    if (isDragging) onTabChanged(position)
                }
            })
        }
        // Collection follows this view's lifecycle, so it stops when the view is destroyed.
        lifecycleScope.launch { collectTabs() }
    }

    override fun onResume() {
        super.onResume()
        // Nothing happens unless the activity implements ReceiptPopupHost and asks for the popup.
        // This path passes true to ShowReceiptPopupAction, while showReceiptPopup passes false.
        val host = activity as? ReceiptPopupHost
        if (host != null && host.shouldShowReceiptPopup()) {
            lifecycleScope.launch(block = ShowReceiptPopupAction(this, true))
        }
    }

    /**
     * Follows the view model's tab position with the pager. When the host main screen shows the
     * chat tab (index 2 in seller mode, 3 in buyer mode), the current position is emitted again,
     * the app bar expands and the shown page reloads. The collectors run while the view exists
     * and stop when it is destroyed.
     */
    private suspend fun collectTabs() {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launch {
                viewModel.tabPosition.collect(TabPositionCollector(this@SinsangTalkListFragment))
            }
            launch {
                activityVm.selectedTab.collect { updatedFlag ->
                    val signalFlag = if (MarketType.isDome()) 2 else 3
                    if (updatedFlag == signalFlag) {
                        // The value re-emitted is the one already held, so the shown tab does not
                        // change, only its dependents are notified again.
                        val tabIndex = viewModel.tabPosition.value
                        viewModel.viewModelScope.launch(block = DelayedTabPositionEmitter(viewModel, tabIndex))
                        appBar.setExpanded(true, true)
                        refreshCurrentTab()
                    }
                }
            }
        }
    }

    /**
     * Acts only when both this fragment and the current child are ready. It calls the child's
     * onResume directly, so whatever reload the child does there runs without any lifecycle
     * change. For example, tab position 1 finds the child tagged "f1".
     */
    fun refreshCurrentTab() {
        if (isFragmentReady()) {
            // FragmentStateAdapter 가 붙이는 "f{아이템 id}" 태그로 현재 탭의 프래그먼트를 찾는다
            val currentFragment =
                childFragmentManager.findFragmentByTag("f${viewModel.tabPosition.value}")
            if (currentFragment != null && currentFragment is BaseFragment<*> && currentFragment.isFragmentReady()) {
                currentFragment.onResume()
            }
        }
    }

    internal fun showSettingSheet() {
        // Uses parentFragmentManager, so the sheet is added to this fragment's parent and not to
        // its children.
        SinsangTalkSettingBottomSheet.show(parentFragmentManager)
    }

    internal fun showReceiptPopup() {
        // Launched on the fragment's lifecycleScope, so it is cancelled along with the fragment.
        lifecycleScope.launch(block = ShowReceiptPopupAction(this, false))
    }

    // ToolbarMore 메뉴 컴포저블 선언
    private fun initTopBar() {
        binding.cvTopBar.setSSMContent {
            DravonixTopBarNoBackButton(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = LocR.string.loc_text_2684),
                rightContent = {
                    val fragment = this@SinsangTalkListFragment
                    Icon(
                        id = R.drawable.ic_more_horiz,
                        size = 24.dp,
                        onClick = remember(fragment) { ToolbarMoreRef(fragment) }
                    )
                }
            )
        }
    }

    // 주문/채팅 구분 컴포저블 선언
    private fun initTabBar() {
        binding.cvTabBar.setSSMContent {
            // collectAsState recomposes the segment whenever tabPosition changes, including
            // changes that come from pager drags.
            val selectedIdx = viewModel.tabPosition.collectAsState()
            // Both strings are non-null, so the list always holds two titles, in the same order as
            // the pager pages.
            val text = listOfNotNull(
                stringResource(id = LocR.string.loc_text_2736),
                stringResource(id = LocR.string.loc_text_2737)
            )
            tabBarSegment01String(
                titles = text,
                selected = selectedIdx.value,
                modifier = Modifier.fillMaxWidth(),
                onSelect = { position ->
                    onTabChanged(position)
                }
            )
        }
    }

    /**
     * Calls made before the fragment is ready are dropped. Otherwise the coroutines run in the
     * view model's scope, so they are not cancelled by this view going away.
     */
    internal fun onTabChanged(position: Int) {
        if (isFragmentReady()) {
            viewModel.viewModelScope.launch(block = DelayedTabPositionEmitter(viewModel, position))
            viewModel.viewModelScope.launch(block = TabPositionSaver(viewModel, position))

            // SelectedCountEmitter is launched only when tabPosition already holds the requested
            // position at this point, as when the shown tab is chosen again.
            if (position == viewModel.tabPosition.value) {
                viewModel.viewModelScope.launch(block = SelectedCountEmitter(viewModel, position))
            }
        }
    }

    companion object {

        fun create() = SinsangTalkListFragment()

        /**
         * Built once, when the companion is initialised, from the server base URL plus the guide
         * path.
         */
        val guideRoute: String = "${ServerConfig.webBaseUrl()}/sinsangTalkGuide"
    }

}
