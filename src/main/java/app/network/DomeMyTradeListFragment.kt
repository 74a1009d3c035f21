/*
 * Hosts a two-page trade list screen with a Compose top bar showing an alarm count, a Compose
 * segmented tab bar and a ViewPager2 of two child fragments. The view model's tabPosition is the
 * shared selection: the tab bar draws it, and the pager opens on it. Tab taps and user swipes both
 * go through onTabSelected, which launches view-model blocks to update and re-emit the position.
 * onViewCreated builds the bars and the pager before it launches StoreTagLifecycleLauncher in the
 * lifecycle scope.
 */
package app.network

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R.string as StringIds
import net.dravonix.designsystem.component.tabBarSegment01String
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.icon.CountIcon
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarNoBackButton
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.appbase.view.common.CommonFragmentStatePagerAdapter
import net.dravonix.ssmarket.feature.dome.trade.databinding.DomeMyTradeListFragmentBinding
import net.dravonix.ssmarket.feature.dome.trade.presentation.DomeMyTradeListViewModel
import net.dravonix.ssmarket.feature.dome.trade.presentation.EmitDelayedTab
import net.dravonix.ssmarket.feature.dome.trade.presentation.EmitTabPosition
import net.dravonix.ssmarket.feature.dome.trade.presentation.UpdateTabPosition
import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1Fragment
import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2Fragment

class DomeMyTradeListFragment : HiltComposeFragment<DomeMyTradeListFragmentBinding, DomeMyTradeListViewModel>() {

    /**
     * Assigned only in initPager. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: CommonFragmentStatePagerAdapter

    override val vm: DomeMyTradeListViewModel by viewModels()

    /**
     * Public alias for the protected-by-override vm, so code outside the class can reach the view
     * model.
     */
    val viewModel: DomeMyTradeListViewModel get() = vm


    override val appBar: AppBarLayout
        get() = binding.appBar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DomeMyTradeListFragmentBinding
        get() = DomeMyTradeListFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InsetUtil.applyBottomInset(binding.coordinatorLayout, ValueRegistry.naviBarHeight)

        initTopBar()
        initTabBar()

        initPager()
        lifecycleScope.launch(block = StoreTagLifecycleLauncher(this))
    }

    private fun initTopBar() {
        binding.cvTopBar.setSSMContent {
            // The top bar recomposes each time the new-alarm count flow emits a value.
            val alarmCount by vm.alarmState.observeAlarmNewCount().collectAsState()

            DravonixTopBarNoBackButton(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = StringIds.trade_tradeWithArg_dome),
                rightContent = {
                    CountIcon(
                        drawable = R.drawable.ic_alarm,
                        size = 24.dp,
                        count = alarmCount,
                        tint = DravonixColor.primary05,
                    ) { goToAlarm() }
                }
            )
        }
    }

    private fun initTabBar() {
        binding.cvTabBar.setSSMContent {
            val tabPosition by vm.tabPosition.collectAsState()
            // The title order must match pager positions 0 and 1, because the same tabPosition
            // index selects both. Both strings are non-null, so the list always has two entries.
            val tabTitleList = listOfNotNull(
                stringResource(id = StringIds.trade_tradeWithArg_dome),
                stringResource(id = StringIds.requesting_authorization_with_arg)
            )

            tabBarSegment01String(
                titles = tabTitleList,
                selected = tabPosition,
                onSelect = { onTabSelected(it) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    private fun goToAlarm() {
        // The alarm screen is named by a fully qualified class-name string, not by a class
        // reference.
        ActivityLauncher.launch(this, "net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity")
    }

    private fun initPager() {
        // newFragmentAction gives Page1 for position 0 and Page2 for any other position, so only
        // two pages are ever built.
        pagerAdapter = CommonFragmentStatePagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            items = arrayListOf(
                0L to AppUtils.getString(StringIds.trade_tradeWithArg_dome),
                1L to AppUtils.getString(StringIds.requesting_authorization_with_arg)
            ),
            newFragmentAction = { position ->
                when (position) {
                    0 -> DomeMyTradeListPage1Fragment.newInstance()
                    else -> DomeMyTradeListPage2Fragment.newInstance()
                }
            }
        )

        // On API 29 and above, up to two pages on each side stay alive off screen. Below that,
        // ViewPager2's default limit applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            binding.pager.offscreenPageLimit = 2

        binding.pager.adapter = pagerAdapter
        // Runs after the adapter is set so the index is valid. Passing false jumps straight to the
        // stored tab with no scroll animation.
        binding.pager.setCurrentItem(vm.tabPosition.value, false)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // True only between a drag and the following idle state. This lets swipes call
            // onTabSelected, while page changes made in code, such as setCurrentItem above or
            // PageIndexCollector, do not.
            private var userScrolling = false

            override fun onPageSelected(position: Int) {
                if (userScrolling) {
                    onTabSelected(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // SETTLING is ignored, so after a fling the flag stays true until IDLE and still
                // covers the onPageSelected that lands during settling.
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        userScrolling = true
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> {
                        userScrolling = false
                    }
                }
            }
        })
    }

    fun resumeCurrentPage() {
        if (isFragmentReady()) {
            // Looks up the child by the tag "f" plus the current tab; tab 1, for example, gives
            // "f1". If no such child is attached yet, nothing is resumed.
            val fragment = childFragmentManager.findFragmentByTag("f${vm.tabPosition.value}")
            if (fragment != null && fragment is BaseFragment<*> && fragment.isFragmentReady())
                // Calls the child's onResume directly so the visible page refreshes as if resumed.
                fragment.onResume()
        }
    }

    /**
     * Shown again as the main screen's trade tab: the current page is announced once more and the
     * app bar expands.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Does nothing when the fragment is being hidden or is not yet ready.
        if (hidden || !isFragmentReady()) return
        vm.viewModelScope.launch(block = EmitDelayedTab(vm, vm.tabPosition.value))
        appBar.setExpanded(true, true)
    }

    private fun onTabSelected(it: Int) {
        if (isFragmentReady()) {
            // Both blocks run in viewModelScope, so they are not cancelled when this fragment's
            // view is destroyed.
            vm.viewModelScope.launch(block = EmitDelayedTab(vm, it))
            vm.viewModelScope.launch(block = UpdateTabPosition(vm, it))

            // 현재 탭과 같은 경우 탭 위치를 다시 내보낸다.
            if (it == vm.tabPosition.value) {
                vm.viewModelScope.launch(block = EmitTabPosition(vm, it))
            }
        }
    }

    companion object {
        /**
         * The start tab travels in the arguments bundle under "KEY_CURRENT_TAB_POSITION", which
         * Android keeps across fragment recreation.
         */
        fun newInstance(tabPosition: Int): DomeMyTradeListFragment {
            val fragment = DomeMyTradeListFragment()
            val args = Bundle()
            args.putInt("KEY_CURRENT_TAB_POSITION", tabPosition)
            fragment.arguments = args
            return fragment
        }
    }
}
