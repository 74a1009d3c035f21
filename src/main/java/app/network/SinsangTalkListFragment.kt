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
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel.DelayedTabPositionEmitter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel.SelectedCountEmitter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.SinsangTalkListViewModel.TabPositionSaver
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat.ChatRoomListFragment
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some.SomeSinsangTalkChattableOrderListFragment

class SinsangTalkListFragment : HiltBaseFragment2<ActivityChattingListBinding>() {

    internal val viewModel: SinsangTalkListViewModel by viewModels()

    override val vm: BaseViewModel
        get() = viewModel

    override val appBar: AppBarLayout
        get() = binding.appBarLayout

    internal val activityVm: BaseCommonAppViewModel by lazy {
        (requireActivity() as BaseVmActivity).vm as BaseCommonAppViewModel
    }

    internal val receiptPopupMutex = Mutex()

    internal var isReceiptPopupShown = false

    private lateinit var pagerAdapter: CommonFragmentStatePagerAdapter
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
        binding.appBarLayout.onTransact { appBarLayout, verticalOffset ->
            viewModel.appBarOffset.asInterface(appBarLayout.read() + verticalOffset)
        }
        initTabBar()
        pagerAdapter = CommonFragmentStatePagerAdapter(
            childFragmentManager,
            lifecycle,
            arrayListOf(
                Pair(0L, localizedString(LocR.string.loc_text_2736)),
                Pair(1L, localizedString(LocR.string.loc_text_2737))
            )
        ) { position ->
            if (position == 0) {
                // The chat tab instance is cached so the adapter hands back the same fragment each
                // time it asks for position 0 instead of creating a new one.
                chatRoomFragment ?: ChatRoomListFragment.create().also {
                    chatRoomFragment = it
                }
            } else {
                // The flag is read each time the adapter creates page 1, so whichever fragment is
                // cached first is kept for that tab from then on.
                if (ViewModelFlags.isFactoryPromiseEnabled()) {
                    orderChatFragment ?: OrderChatFragment.create().also {
                        orderChatFragment = it
                    }
                } else {
                    orderListFragment ?: SomeSinsangTalkChattableOrderListFragment.create().also {
                        orderListFragment = it
                    }
                }
            }
        }
        // Only on Q and above, keep both pages alive offscreen so switching tabs does not recreate
        // them; older versions keep the pager default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.viewPager.offscreenPageLimit = 2
        }
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Restores the saved tab without animation before the page callback is registered, so
            // this initial jump does not report a tab change.
            setCurrentItem(viewModel.tabPosition.value, false)
            registerOnPageChangeCallback(PageChangeListener(this@SinsangTalkListFragment))
        }
        // Collection is tied to the fragment's lifecycleScope, so it stops when the fragment is
        // destroyed.
        lifecycleScope.launch(block = LifecycleCollector(this))
    }

    override fun onResume() {
        super.onResume()
        // The receipt popup is only offered when the hosting activity implements ReceiptPopupHost
        // and asks for it; any other host skips it.
        val host = activity as? ReceiptPopupHost
        if (host != null && host.shouldShowReceiptPopup()) {
            lifecycleScope.launch(block = ShowReceiptPopupAction(this, true))
        }
    }

    fun refreshCurrentTab() {
        if (isFragmentReady()) {
            // FragmentStateAdapter 가 붙이는 "f{아이템 id}" 태그로 현재 탭의 프래그먼트를 찾는다
            val currentFragment =
                childFragmentManager.findFragmentByTag("f${viewModel.tabPosition.value}")
            // Calling onResume directly makes the visible tab reload its data without a real
            // lifecycle change.
            if (currentFragment != null && currentFragment is BaseFragment && currentFragment.isFragmentReady()) {
                currentFragment.onResume()
            }
        }
    }

    internal fun showSettingSheet() {
        // Shown on the parent's manager rather than childFragmentManager, so the sheet is not
        // owned by this fragment.
        SinsangTalkSettingBottomSheet.show(parentFragmentManager)
    }

    internal fun showReceiptPopup() {
        // Passes false where onResume passes true, so a manual request is told apart from the
        // automatic check on resume.
        lifecycleScope.launch(block = ShowReceiptPopupAction(this, false))
    }

    // ToolbarMore 메뉴 컴포저블 선언
    private fun initTopBar() {
        binding.topBar.setSSMContent {
            DravonixTopBarNoBackButton(
                modifier = Modifier.fillMaxWidth(),
                title = {
                    Text(text = stringResource(id = LocR.string.loc_text_2684))
                },
                onClickToolbarRightIcon = {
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
        binding.tabBar.setSSMContent {
            // Collected as state so the segment highlight follows the view model, including pager
            // swipes that change the position.
            val selectedIdx = viewModel.tabPosition.collectAsState()
            val text = listOfNotNull(
                stringResource(id = LocR.string.loc_text_2736),
                stringResource(id = LocR.string.loc_text_2737)
            )
            tabBarSegment01String(
                text = text,
                selectedIdx = selectedIdx.value,
                modifier = Modifier.fillMaxWidth(),
                onTabSelected = { position ->
                    onTabChanged(position)
                }
            )
        }
    }

    internal fun onTabChanged(position: Int) {
        if (isFragmentReady()) {
            // Emitting the delayed position, saving it and emitting the selected count run as
            // separate coroutines in the view model scope, so no order between them is guaranteed.
            viewModel.viewModelScope.launch(block = DelayedTabPositionEmitter(viewModel, position))
            viewModel.viewModelScope.launch(block = TabPositionSaver(viewModel, position))

            // Compared before the launched coroutines have updated the position, so this is true
            // only when the already selected tab is tapped again.
            if (position == viewModel.tabPosition.value) {
                viewModel.viewModelScope.launch(block = SelectedCountEmitter(viewModel, position))
            }
        }
    }

    companion object {

        fun create() = SinsangTalkListFragment()

        /**
         * Built once when the companion is first loaded.
         */
        val guideRoute: String = "${StringTable2.baseRoute()}/sinsangTalkGuide"
    }

}
