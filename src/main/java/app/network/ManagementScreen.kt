/*
 * Builds the inventory management screen: a three-tab pager inside a multi-sheet bottom-sheet
 * layout, with a top bar whose offset follows nested scrolling. Most state objects and callbacks
 * go straight through to the sheet content and the tab content, while this function keeps the
 * sheet state, the scroll connection and the pager state. Three effects keep these in step: one
 * shows the sheet for the notice type, one moves the pager to the stored page index, and one sends
 * page changes out through onChangePageIndex.
 */
package app.network

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource

import net.dravonix.designsystem.component.Tab
import net.dravonix.designsystem.internal.topbar.TOP_BAR_HEIGHT
import net.dravonix.designsystem.util.topbar.rememberTopBarNestedScrollConnection
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState

@Composable
fun ManagementScreen(
    inventoryState: InventoryScreenState,
    inventoryListSheetState: ListSheetState,
    searchResultState: SearchResultState,
    searchResultListSheetState: ListSheetState,
    categoryTreeState: CategoryTreeState,
    inventorySheetState: InventorySheetState,
    isLoadingMore: Boolean = false,
    isOfflineMode: Boolean = false,
    isRecentBuyLoading: Boolean = false,
    isNetworkError: Boolean = false,
    onNavigateBack: () -> Unit = {},
    navigateToApplyFilter: (ProductFilterUiModel?) -> Unit = {},
    onSearchTriggered: () -> Unit = {},
    onShowActionSheet: () -> Unit = {},
    navigateToSelectFilter: (ProductFilterUiModel?) -> Unit = {},
    onNavigateToExpirationDetail: () -> Unit = {},
    onLoadNext: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onChangePageIndex: (Int) -> Unit = {},
    removeRecentSearch: (Long) -> Unit = {},
    onNavigateToRegistrationDetail: (Long, String) -> Unit = { _, _ -> },
    onShowCategorySelectSheet: (Int) -> Unit = {},
    onNavigateToRegisterMode: () -> Unit = {},
    updateSearchKeyword: (String) -> Unit = {},
    onRemoveFilterItemClick: (Int) -> Unit = {},
) {
    val density = LocalDensity.current
    // The top bar height in pixels serves twice: as the minimum offset for the scroll connection
    // and as topBarHeight for the tab content.
    val contentExpandMinOffsetPx = with(density) { TOP_BAR_HEIGHT.toPx() }
    // The notice type is read on each composition and is also the key of the first effect, so a
    // new notice type restarts that effect.
    val initialSheetValue = inventorySheetState.noticeType
    // The trailing lambda gets a sheet value, and only Hidden is forwarded to
    // inventorySheetState.onHide, so the sheet state learns when the sheet is dismissed.
    val bottomSheetState = rememberMultiBottomSheetState(
        initialSheetValue,
        BottomSheetValue.Hidden,
    ) { value ->
        if (value == BottomSheetValue.Hidden) {
            inventorySheetState.onHide()
        }
    }
    val sheetScrollConnection =
        rememberTopBarNestedScrollConnection(contentExpandMinOffsetPx)

    // Animating toward the connection's topBarOffset makes each new offset ease in rather than
    // jump between frames.
    val animatedTopBarOffset by animateFloatAsState(
        targetValue = sheetScrollConnection.topBarOffset,
        label = ""
    )

    // The second argument of Tab is false for the first two tabs, and only the third tab takes it
    // from showTooltipIcon.
    val categories = listOf(
        Tab(
            stringResource(StringIds.loc_jennie_18),
            false,
        ),
        Tab(
            stringResource(StringIds.loc_text_1021),
            false,
        ),
        Tab(
            stringResource(StringIds.loc_jennie_201),
            inventorySheetState.showTooltipIcon,
        ),
    )
    // The pageCount lambda yields 3 here, and the initial page comes from pageIndex. A remembered
    // pager state keeps its own page after that, so later pageIndex changes reach it only through
    // the effect below.
    val pagerState = rememberPagerState(
        initialPage = inventorySheetState.pageIndex,
        pageCount = { categories.size }
    )

    MultiBottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        bottomSheet = { sheetType ->
            StockManagementSheetContent(
                sheetType = sheetType,
                sheetState = inventorySheetState,
                onRemoveRecentSearch = removeRecentSearch,
                onUpdateSearchKeyword = updateSearchKeyword,
            )
        },
        content = {
            StockManagementTabContent(
                sheetScrollConnection = sheetScrollConnection,
                animatedTopBarOffset = animatedTopBarOffset,
                isNetworkError = isNetworkError,
                onLoadNext = onLoadNext,
                onRefresh = onRefresh,
                tabs = categories,
                pagerState = pagerState,
                sheetState = inventorySheetState,
                inventoryScreenState = inventoryState,
                isLoadingMore = isLoadingMore,
                inventoryListSheetState = inventoryListSheetState,
                onNavigateBack = onNavigateBack,
                navigateToApplyFilter = navigateToApplyFilter,
                onSearchTriggered = onSearchTriggered,
                topBarHeight = contentExpandMinOffsetPx,
                onNavigateToRegistrationDetail = onNavigateToRegistrationDetail,
                onNavigateToRegisterMode = onNavigateToRegisterMode,
                searchResultState = searchResultState,
                searchResultListSheetState = searchResultListSheetState,
                isOfflineMode = isOfflineMode,
                onActionSheetShow = onShowActionSheet,
                navigateToSelectFilter = navigateToSelectFilter,
                onNavigateToExpirationDetail = onNavigateToExpirationDetail,
                onShowCategorySelectSheet = onShowCategorySelectSheet,
                treeState = categoryTreeState,
                isRecentBuyLoading = isRecentBuyLoading,
                onRemoveFilterItemClick = onRemoveFilterItemClick,
            )
        },
        state = bottomSheetState,
    )
    // Each notice type except NONE is shown under the same value, so TYPE_KEEP_INFORMATION opens
    // that sheet, while NONE leaves the sheet as it is.
    LaunchedEffect(key1 = initialSheetValue) {
        when (inventorySheetState.noticeType) {
            NoticeType.TYPE_KEEP_ORDERS -> bottomSheetState.show(NoticeType.TYPE_KEEP_ORDERS)
            NoticeType.TYPE_KEEP_INFORMATION -> bottomSheetState.show(NoticeType.TYPE_KEEP_INFORMATION)
            NoticeType.TYPE_DELIVERY_TRACKING -> bottomSheetState.show(NoticeType.TYPE_DELIVERY_TRACKING)
            NoticeType.NONE -> Unit
        }
    }
    // This runs again whenever pageIndex changes. For example, if pageIndex moves from 0 to 2, the
    // pager animates across to the third tab.
    LaunchedEffect(key1 = inventorySheetState.pageIndex) {
        pagerState.animateScrollToPage(inventorySheetState.pageIndex)
    }
    // pagerState is remembered, so this collector starts once and lasts as long as the screen
    // stays composed. snapshotFlow emits only when the current and target pair differs from the
    // previous one.
    LaunchedEffect(key1 = pagerState) {
        // Reports every change of the current and target page pair
        snapshotFlow { pagerState.currentPage to pagerState.targetPage }
            .collect(SelectedPairCollector(onChangePageIndex))
    }
}
