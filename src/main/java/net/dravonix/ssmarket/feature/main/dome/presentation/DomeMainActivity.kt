package net.dravonix.ssmarket.feature.main.dome.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelLazy
import net.dravonix.ssmarket.core.ui.bottombar.BottomBar
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeFragment
import app.network.ActivityListener
import app.network.BottomTabClickListener
import app.network.DomeMainActivityBase
import app.network.DomeMyPageFragment
import app.network.DomeMyTradeListFragment
import app.network.DomeOrderListFragment
import app.network.HomeTabsController
import app.network.Inject
import app.network.KeyValueStore
import app.network.ReviewPopup
import app.network.SessionChecker
import app.network.TalkListFragment
import app.network.toBottomBarTabUiModel
import app.network.toImmutableList

class DomeMainActivity : DomeMainActivityBase() {
    @Inject
    lateinit var reviewPopup: ReviewPopup

    @Inject
    lateinit var loginProcessor: HomeTabsController

    private var talkFragment: TalkListFragment? = null
    private var myPageFragment: DomeMyPageFragment? = null
    private var homeFragment: DomeHomeFragment? = null

    @Inject
    override lateinit var sessionChecker: SessionChecker

    @Inject
    lateinit var prefs: KeyValueStore

    private var orderListFragment: DomeOrderListFragment? = null
    private var tradeListFragment: DomeMyTradeListFragment? = null

    private var selectedTabIndex = 0

    override val screenCode = null

    override val screenName = null

    override val vm: DomeMainViewModel by ViewModelLazy(
        DomeMainViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this),
        CreationExtrasSupplier(this),
    )
    private var isConnectionSuspended = false

    private val tabs = listOf(
        ActivityListener.HOME,
        ActivityListener.ORDER_LIST,
        ActivityListener.TALK,
        ActivityListener.TRADE_LIST,
        ActivityListener.MY_PAGE,
    )

    // Bottom bar content: each tab shows either a badge count or a badge flag taken from the view model.
    @Composable
    private fun BottomBarContent() {
        val selectedIndex by vm.tabState.selectedIndex().collectAsState()
        val orderListBadgeCount by vm.orderListBadgeCount.collectAsState()
        val talkBadgeCount by vm.talkBadge.unreadCount().collectAsState()
        val hasTradeListBadge by vm.hasTradeListBadge.collectAsState()
        val hasMyPageBadge by vm.hasMyPageBadge.collectAsState()

        val tabItems = remember(orderListBadgeCount, talkBadgeCount, hasTradeListBadge, hasMyPageBadge) {
            tabs.map { tab ->
                when (tab) {
                    ActivityListener.ORDER_LIST -> tab.toBottomBarTabUiModel(orderListBadgeCount, false)
                    ActivityListener.TALK -> tab.toBottomBarTabUiModel(talkBadgeCount, false)
                    ActivityListener.TRADE_LIST -> tab.toBottomBarTabUiModel(0, hasTradeListBadge)
                    ActivityListener.MY_PAGE -> tab.toBottomBarTabUiModel(0, hasMyPageBadge)
                    else -> tab.toBottomBarTabUiModel(0, false)
                }
            }.toImmutableList()
        }

        BottomBar(
            tabItems,
            selectedIndex,
            remember(this) { BottomTabClickListener(this) },
            Modifier.fillMaxSize(),
        )
    }
}
