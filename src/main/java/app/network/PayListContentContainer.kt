/*
 * Renders a pay list screen as one lazy column: a title row, an align tab row, one row per store
 * item, and a trailing load-more slot. Screen callbacks go to these rows, and the per-item
 * callbacks go to PayListItemContent, which binds each one to its row's index. A LaunchedEffect
 * keyed on contents.scrollIndex animates to a requested row and then calls onScrolled.
 */
package app.network

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnFling
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

@Composable
fun PayListContentContainer(
    contents: PayListState.Contents,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onStoreLongClick: (Long,String) -> Unit,
    onAction: (Int, String) -> Unit,
    onNameClick: (Int, String) -> Unit,
    onPayTypeClick: (Int, String) -> Unit,
    onCouponClick: (Int, String) -> Unit,
    onDeleteClick: (Int) -> Unit,
    onStoreClick: (Int) -> Unit,
    onSelect: (Int) -> Unit,
    onTop: () -> Unit,
    onItemSelected: (Int) -> Unit,
    onItemDelete: (Int) -> Unit,
    onHeaderClick: () -> Unit,
    onScrolled: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One state object feeds both the focus modifiers and the scroll effect below, so they share a
    // single scroll position.
    val lazyListState = rememberLazyListState()
    val lazyColumnModifier = modifier
        .focusCleanerOnFling()
        .focusCleanerOnTab(lazyListState)

    LazyColumn(
        modifier = lazyColumnModifier,
        state = lazyListState
    ) {
        item {
            PayListTitleContainer(
                onCurrentLocationClick = onTop
            )
        }

        item {
            PayListAlignTabContainer(
                selectedTab = contents.alignTab,
                onAlignTabSelected = onSelect
            )
        }

        // Store rows follow the title and tab rows, so store item k sits at column index k + 2.
        // ListItemLookup gives every row a null content type.
        items(
            count = contents.items.size,
            contentType = ListItemLookup(contents.items),
            itemContent = PayListItemContent(
                items = contents.items,
                contents = contents,
                onHeaderClick = onHeaderClick,
                onStoreSelected = onStoreLongClick,
                onSelectedText = onCouponClick,
                onConnectedText = onNameClick,
                onFailedText = onPayTypeClick,
                onIndexedText = onAction,
                onIndexedClick = onStoreClick,
                onReadIndex = onDeleteClick,
                onIndex = onItemDelete
            )
        )

        // This slot exists even when canLoadMore is false and then draws nothing, so the column
        // always holds items.size + 3 entries.
        item {
            if (contents.canLoadMore) {
                LoadMoreContainer(
                    onLoadMore = onLoadMore
                )
            }
        }
    }

    // scroll effect
    LaunchedEffect(contents.scrollIndex) {
        // A negative value means no scroll is pending. The index is passed as-is, so it counts the
        // title and tab rows.
        if (contents.scrollIndex >= 0) {
            lazyListState.animateScrollToItem(
                index = contents.scrollIndex
            )

            // This runs only after the suspending animation finishes. The effect restarts only
            // when scrollIndex changes value.
            onScrolled()
        }
    }
}
