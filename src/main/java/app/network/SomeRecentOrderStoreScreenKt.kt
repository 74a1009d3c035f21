/*
 * Renders the recent-order store screen inside a pull-to-refresh container and passes every
 * callback unchanged to RecentStoreScreenContent. Before rendering, it works out the paging state,
 * the empty-list message and a memoized list of logging entries from StoreListState and
 * UsageSummary. The scroll state and the lazy list state are reset to the top together whenever
 * scrollKey changes to a positive value.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState
import net.dravonix.ssmarket.core.ui.compose.component.list.rememberLogItemState

@Composable
fun SomeRecentOrderStoreScreen(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean = false,
    storeListState: StoreListState = StoreListState(),
    usageSummary: UsageSummary = UsageSummary(),
    listState: LazyListState = rememberLazyListState(),
    onSearch: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRetry: () -> Unit = {},
    onItemClick: (SaleItem) -> Unit = {},
    onOrderClick: (OrderItem) -> Unit = {},
    onSearchTrigger: () -> Unit = {},
    onFilterSelect: (FilterOption) -> Unit = {},
    onSortSelect: (SortOption) -> Unit = {},
    onFilterClear: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onItemsChange: (List<SaleItem>) -> Unit = {},
    onOrdersChange: (List<OrderItem>) -> Unit = {},
    onGroupSelect: (StoreGroup) -> Unit = {},
    onChipClick: (StoreGroup) -> Unit = {},
    onStoresChange: (List<StoreInfo>) -> Unit = {},
    onStoreSelect: (StoreInfo) -> Unit = {},
    onNavigateBack: () -> Unit = {},
    loggingState: LogItemState = rememberLogItemState()
) {
    // This is kept separately from listState because the content takes both, and the scroll reset
    // below has to move each of them.
    val scrollState = rememberScrollState()

    // The effect runs again each time scrollKey changes. A key of 0 or less, such as the value on
    // first composition, scrolls nothing.
    LaunchedEffect(storeListState.scrollKey) {
        if (storeListState.scrollKey > 0) {
            listState.scrollToItem(0)
            scrollState.scrollTo(0)
        }
    }

    val loggingItems = rememberStoreLoggingItems(storeListState)

    // This is true only when both conditions hold: there are no items and paging reports Empty.
    val isEmptyPaging = storeListState.items.isEmpty() && storeListState.pagingState is ListPagingState.Empty
    // The content gets Idle instead of the real paging state when the list is empty or the
    // selected index points at an existing group. For example, with 2 groups, index 1 gives Idle,
    // while index 5 or -1 gives null from getOrNull, so storeListState.pagingState is passed
    // through.
    val pagingState = if (isEmptyPaging ||
        storeListState.groups.getOrNull(storeListState.selectedGroupIndex) != null
    ) {
        ListPagingState.Idle
    } else {
        storeListState.pagingState
    }

    // A blank query with an unused summary shows a single message. Any other case joins two
    // messages with a newline.
    val emptyMsg = if (storeListState.searchQuery.isBlank() && !usageSummary.isUsed()) {
        stringResource(StringIds.loc_cart_63)
    } else {
        buildString {
            append(stringResource(StringIds.loc_text_378))
            append("\n")
            append(stringResource(StringIds.loc_text_379))
        }
    }

    // The background is applied after fillMaxSize, so it covers the whole refresh area.
    SwipeRefresh(
        refreshing = isRefreshing,
        modifier = modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        onRefresh = onRefresh,
        content = {
            RecentStoreScreenContent(
                isEmptyPaging = isEmptyPaging,
                storeListState = storeListState,
                loggingItems = loggingItems,
                pagingState = pagingState,
                listState = listState,
                loggingState = loggingState,
                onSearch = onSearch,
                onItemsChange = onItemsChange,
                onGroupSelect = onGroupSelect,
                onStoresChange = onStoresChange,
                usageSummary = usageSummary,
                onLoadMore = onLoadMore,
                onRetry = onRetry,
                onSearchTrigger = onSearchTrigger,
                onSortSelect = onSortSelect,
                onFilterClear = onFilterClear,
                onFilterSelect = onFilterSelect,
                emptyMsg = emptyMsg,
                onItemClick = onItemClick,
                onOrderClick = onOrderClick,
                onOrdersChange = onOrdersChange,
                onChipClick = onChipClick,
                onStoreSelect = onStoreSelect,
                onNavigateBack = onNavigateBack,
                scrollState = scrollState
            )
        }
    )
}

@Composable
private fun rememberStoreLoggingItems(
    storeListState: StoreListState
): ImmutableList<Any> {
    // The list is rebuilt only when items, groups, selectedGroupIndex or searchQuery changes.
    // Changes to other fields, such as pagingState or scrollKey, reuse the cached list.
    return remember(
        storeListState.items,
        storeListState.groups,
        storeListState.selectedGroupIndex,
        storeListState.searchQuery
    ) {
        buildStoreLoggingItems(storeListState)
    }
}

// Appends the selected group to the items only while no search query is entered.
private fun buildStoreLoggingItems(
    storeListState: StoreListState
): ImmutableList<Any> {
    // Items are upcast to Any so that a StoreGroup can share the list with them.
    val curItems = ListConverter.convert(storeListState.items.map { it as Any })
    val topStoreInfo = storeListState.groups.getOrNull(storeListState.selectedGroupIndex)
    // This test uses isEmpty, while the empty message uses isBlank. A query of only spaces
    // therefore hides the group here but still counts as blank for the message.
    if (topStoreInfo != null && storeListState.searchQuery.isEmpty()) {
        // The group becomes the last entry. For example, 3 items plus a selected group give 4
        // entries.
        return ListConverter.convert(curItems + topStoreInfo)
    }
    return curItems
}
