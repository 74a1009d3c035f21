/*
 * Shows two pages under a segmented tab bar: a recent-goods list on page 0 and a store list on
 * page 1. It passes each state value and callback it receives straight to one of those two pages.
 * Its own state is UI-only: two swipe-item states, a saved list scroll state, the selected tab
 * index and the pager state. A tab tap reports the index through onTabSelected, clears the swiped
 * item on the other page and stores the index in currentPage. The LaunchedEffect keyed on that
 * index then moves the pager, so taps reach the pager only through that effect.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.tabBarSegment01LayoutString
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.presentation.R
import net.dravonix.ssmarket.core.ui.compose.component.list.rememberLogItemState

/**
 * Every parameter has a default: callbacks are no-ops and states are default-constructed, so
 * callers pass only what they need.
 */
@Composable
internal fun SomeRecentOrderContainerScreen(
    recentGoodsState: RecentGoodsState = RecentGoodsState(),
    showRefreshLayout: Boolean = false,
    recentGoodsNudgeState: RefreshNudgeState = RefreshNudgeState(),
    storeListState: StoreListState = StoreListState(),
    isEditShootStore: Boolean = false,
    storeNudgeState: RefreshNudgeState = RefreshNudgeState(),
    onTabSelected: (Int) -> Unit = {},
    onRefreshRecentGoods: () -> Unit = {},
    onClickRefreshNudgeBar: () -> Unit = {},
    onCloseRefreshNudgeBar: () -> Unit = {},
    onClickEditGoods: () -> Unit = {},
    onCloseEditGoods: () -> Unit = {},
    onClickGoods: (RecentGoods) -> Unit = {},
    onClickGoodsCart: (RecentGoods) -> Unit = {},
    onDeleteGoods: (RecentGoods) -> Unit = {},
    onDeleteAllGoods: () -> Unit = {},
    onAddToCart: (GoodsCartInfo) -> Unit = {},
    onLogGoods: (GoodsLogInfo) -> Unit = {},
    onLoadMoreGoods: () -> Unit = {},
    onScrollToTop: () -> Unit = {},
    onClickStore: (StoreItem) -> Unit = {},
    onClickShootStore: (ShootStoreItem) -> Unit = {},
    onClearSelectedGoods: () -> Unit = {},
    onDeleteSelectedGoods: (List<RecentGoods>) -> Unit = {},
    onClickGoodsGroup: (RecentGoodsGroup) -> Unit = {},
    onDeleteGoodsGroups: (List<RecentGoodsGroup>) -> Unit = {},
    onDeleteStores: (List<StoreItem>) -> Unit = {},
    onDeleteShootStores: (List<ShootStoreItem>) -> Unit = {},
    onSelectCategory: (StoreCategory) -> Unit = {},
    onClickCategoryMore: (StoreCategory) -> Unit = {},
    onSelectSortOption: (StoreSortOption) -> Unit = {},
    onCloseEditStoreMode: () -> Unit = {},
    initialPage: Int = 0,
    onBackClicked: () -> Unit = {},
) {
    // Each page gets its own swipe state, so clearing one on a tab change leaves the other page's
    // open item alone.
    val swipeableItemRecentGoods = rememberLogItemState()
    val swipeableItemStore = rememberLogItemState()
    // Unlike currentPage, this scroll position is kept through recreation by LazyListState.Saver;
    // it is handed only to ShootMallStoreScreen.
    val goodsListState = rememberSaveable(saver = LazyListState.Saver) {
        LazyListState()
    }

    // The tab index lives here, not only in the pager, so a tab tap drives the LaunchedEffect
    // below. It starts at initialPage, and plain remember drops it on
    // recreation.
    val currentPage = remember { mutableIntStateOf(initialPage) }

    // The pager reads currentPage only once, as its first page, which is initialPage. After that,
    // page changes arrive through scrollToPage in the effect below.
    val pagerState = rememberPagerState(
        initialPage = currentPage.intValue,
        initialPageOffsetFraction = 0f,
        pageCount = { 2 }
    )

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DravonixColor.primary04)
        ) {
            // The top bar gets initialPage rather than currentPage, so it keeps the page the
            // screen opened on and does not follow later tab taps.
            RecentOrderTopBar(
                currentPage = initialPage,
                onBackClicked = onBackClicked
            )

            // The tab bar shares pagerState with the pager it hosts; its content lambda is called
            // with the padding to apply and the index of the page to draw (0 or 1, per pageCount).
            tabBarSegment01LayoutString(
                tabs = listOf(
                    stringResource(id = R.string.loc_text_2558),
                    stringResource(id = R.string.loc_cart_8),
                ),
                tabBarMatchParentMaxWidth = true,
                modifier = Modifier.fillMaxSize(),
                pagerState = pagerState,
                onSelection = { tabIndex ->
                    onTabSelected(tabIndex)
                    if (tabIndex == 0) {
                        // onTabSelected runs first, then the swipe state of the page not chosen is
                        // cleared, and only then is currentPage written, which restarts the scroll
                        // effect.
                        swipeableItemStore.currentItem = null
                    } else {
                        // Any index other than 0 clears the recent-goods swipe item, matching the
                        // content lambda, which also treats every non-zero index as the store
                        // page.
                        swipeableItemRecentGoods.currentItem = null
                    }
                    currentPage.intValue = tabIndex
                },
            ) { innerPadding, pageIndex ->
                if (pageIndex == 0) {
                    // Only the top of innerPadding is applied here, so that the page content
                    // starts below the tab bar.
                    RecentOrdersScreen(
                        showRefreshLayout = showRefreshLayout,
                        state = recentGoodsState,
                        nudgeState = recentGoodsNudgeState,
                        onRefresh = onRefreshRecentGoods,
                        onScrollToTop = onScrollToTop,
                        onClickRefreshNudgeBar = onClickRefreshNudgeBar,
                        onCloseRefreshNudgeBar = onCloseRefreshNudgeBar,
                        onClickEdit = onClickEditGoods,
                        onCloseEdit = onCloseEditGoods,
                        onClickGoods = onClickGoods,
                        onClickGoodsCart = onClickGoodsCart,
                        onDeleteGoods = onDeleteGoods,
                        onDeleteAllGoods = onDeleteAllGoods,
                        onAddToCart = onAddToCart,
                        onLogGoods = onLogGoods,
                        onLoadMore = onLoadMoreGoods,
                        onClearSelection = onClearSelectedGoods,
                        onDeleteSelectedGoods = onDeleteSelectedGoods,
                        onClickGoodsGroup = onClickGoodsGroup,
                        onDeleteGoodsGroups = onDeleteGoodsGroups,
                        swipeableItemState = swipeableItemRecentGoods,
                        modifier = Modifier
                            .padding(top = innerPadding.calculateTopPadding())
                            .fillMaxSize()
                    )
                } else {
                    // This page also receives the tab index itself; because it reads
                    // currentPage.intValue, it recomposes each time a tab tap changes that value.
                    ShootMallStoreScreen(
                        isEditShootStore = isEditShootStore,
                        state = storeListState,
                        nudgeState = storeNudgeState,
                        listState = goodsListState,
                        onClickStore = onClickStore,
                        onClickShootStore = onClickShootStore,
                        onDeleteStores = onDeleteStores,
                        onDeleteShootStores = onDeleteShootStores,
                        onSelectCategory = onSelectCategory,
                        onClickCategoryMore = onClickCategoryMore,
                        onSelectSortOption = onSelectSortOption,
                        onCloseEditStoreMode = onCloseEditStoreMode,
                        swipeableItemState = swipeableItemStore,
                        currentPage = currentPage.intValue,
                        recentOrderModifier = Modifier.fillMaxSize(),
                        modifier = Modifier
                            .padding(top = innerPadding.calculateTopPadding())
                            .fillMaxSize()
                    )
                }
            }
        }

        // Keep the pager in sync with the selected tab.
        LaunchedEffect(currentPage.intValue) {
            // scrollToPage jumps with no animation. The first run uses initialPage, where the
            // pager already is, so nothing moves. Example: opened with initialPage = 1, tapping
            // tab 0 sets currentPage to 0, the effect restarts with key 0 and jumps to page 0. A
            // newer key cancels a run that is still in progress.
            pagerState.scrollToPage(currentPage.intValue)
        }
    }
}
