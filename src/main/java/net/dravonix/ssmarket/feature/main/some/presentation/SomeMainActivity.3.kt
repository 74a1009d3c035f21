/*
 * Hosts a four-tab bottom bar and routes tab clicks into tab switching or reselect handling.
 * initBottomBar installs Compose content that collects the selected index, talk badge count and my
 * page badge flag from the view model, then renders BottomBar, whose clicks feed onTabClicked. Tab
 * positions in the bar match the order of tabs, so a clicked index is resolved against that list.
 * The first call also selects and shows the current tab, guarded by tabsInitialized.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.network.ActionEntry
import common.BottomBarTabMapper
import app.network.CategoryMenuController
import app.network.InjectingActivity
import app.network.Logger
import common.MainNavigator
import common.MainTabDelegate
import common.MainTabHost
import common.RequestRunner
import app.network.SomeHomeFragment
import app.network.SomeMyPageFragment
import common.launch
import common.toFrozenList
import net.dravonix.ssmarket.core.ui.actionbar.presentation.util.setSSMContent
import net.dravonix.ssmarket.core.ui.bottombar.BottomBar
import net.dravonix.ssmarket.feature.main.some.databinding.ActivitySomeMainBinding

class SomeMainActivity : InjectingActivity<ActivitySomeMainBinding>(), MainTabHost {

    private var storeMenuFragment: Nothing? = null
    private var categoryMenuController: CategoryMenuController? = null
    private var homeFragment: SomeHomeFragment? = null
    private var myPageFragment: SomeMyPageFragment? = null
    /**
     * Set on the first initBottomBar call so that later calls, such as those from updateTabs,
     * rebuild the bar without re-selecting a tab.
     */
    private var tabsInitialized: Boolean = false
    /**
     * Order defines the bar index for each entry: index 0 is HOME, 2 is TALK and 3 is MY_PAGE.
     */
    private val tabs: List<ActionEntry> = listOf(
        ActionEntry.HOME,
        ActionEntry.CATEGORY,
        ActionEntry.TALK,
        ActionEntry.MY_PAGE
    )

    private var selectedIndex: Int = 0
    private var isBound: Boolean = false
    private var navigator: MainNavigator? = null
    private var tabDelegate: MainTabDelegate? = null

    private fun runPendingRequest() {
        val request = viewModel.requestSource.nextRequest()
        // Launched in viewModelScope, so the request runs for the view model's lifetime rather
        // than being tied to one view.
        viewModel.viewModelScope.launch(block = RequestRunner.RunBlock(request, null))
    }

    private fun updateTabs() {
        // Re-running initBottomBar replaces the Compose content; the initial tab selection is
        // skipped after the first call.
        initBottomBar()
    }

    /** BottomBar 초기화. 처음 한 번은 현재 인덱스의 탭을 선택한다. */
    private fun initBottomBar() {
        getBinding().bottomBarComposeView.setSSMContent {
            val selectedTabIndex by viewModel.tabSelection.currentIndex().collectAsState()
            val talkBadgeCount by viewModel.badgeState.talkBadgeCount().collectAsState()
            val hasMyPageBadge by viewModel.hasMyPageBadge.collectAsState()

            // 배지 상태가 바뀔 때만 탭 목록을 다시 만든다.
            val tabItems = remember(talkBadgeCount, hasMyPageBadge) {
                // Only TALK gets a numeric badge and only MY_PAGE gets a dot flag; every other tab
                // is mapped with 0 and false.
                tabs.map { tab ->
                    when (tab) {
                        ActionEntry.TALK -> BottomBarTabMapper.toUiModel(tab, talkBadgeCount, false)
                        ActionEntry.MY_PAGE -> BottomBarTabMapper.toUiModel(tab, 0, hasMyPageBadge)
                        else -> BottomBarTabMapper.toUiModel(tab, 0, false)
                    }
                }.toFrozenList()
            }

            BottomBar(
                tabItems,
                selectedTabIndex,
                { index -> onTabClicked(index) },
                Modifier.fillMaxSize()
            )
        }

        if (!tabsInitialized) {
            tabsInitialized = true
            val tab = tabs[currentTabIndex()]
            setCurrentTab(tab.id)
            showTabScreen(tab.id)
        }
    }

    /** 선택된 탭이 현재 탭이면 재선택으로 처리하고, 아니면 탭을 전환한다. */
    private fun onTabClicked(index: Int) {
        // The index comes from BottomBar and must lie within 0..3; any other value makes the list
        // lookup throw.
        val tab = tabs[index]
        // Tapping the already-selected tab, for example index 0 while on HOME, goes to
        // onTabReselected instead of switching.
        if (currentTabIndex() == index) {
            onTabReselected(tab.id)
            return
        }
        setCurrentTab(tab.id)
        showTabScreen(tab.id)
    }

    /** 재선택된 탭을 처리한다. */
    private fun onTabReselected(selectedActionEntryId: Int) {
        Logger.debug(getTAG(), "onTabReSelected")
        when (selectedActionEntryId) {
            ActionEntry.HOME.id -> homeFragment?.scrollToTop()
            // Reselecting MY_PAGE clears its badge; reselecting TALK or CATEGORY does nothing.
            ActionEntry.MY_PAGE.id -> viewModel.badgeState.updateMyPageBadge(false)
        }
    }
}
