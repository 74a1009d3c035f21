/*
 * Lays out the rank wholesale list inside a swipe-to-refresh container. The stores from
 * PagingUiModel are wrapped as StoreState entries together with the fixed top rows and a banner,
 * and a LazyColumn draws each entry through RankItemListContent. Refreshes and clicks all leave as
 * SomeRankWholesalesEvent through onEvent, and a change of index scrolls the list back to the top.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.rememberLogItemState

@Composable
fun SomeRankWholesalesScreen(
    state: PagingUiModel = PagingUiModel(),
    index: Int = 0,
    onEvent: (SomeRankWholesalesEvent) -> Unit = {}
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val logItemState = rememberLogItemState()

    // The refresh action is remembered per onEvent, so the same instance is reused while onEvent
    // stays unchanged.
    SwipeRefresh(
        modifier = Modifier
            .fillMaxSize()
            .background(color = DravonixColor.primary04),
        refreshing = state.isRefreshing,
        onRefresh = remember(onEvent) { EventSenderAction(onEvent) }
    ) {
        val items = remember(state.items) {
            // The concept and rank top info rows, then the stores, the banner after the third.
            buildList {
                add(StoreState.Empty)
                add(StoreState.Reset)
                // With five stores the list is Empty, Reset, S0, S1, S2, Idle, S3, S4: size 8,
                // with the banner at position 5. With fewer than three stores, no banner is added.
                state.items.forEachIndexed { position, store ->
                    add(StoreState.Store(store))
                    if (position == 2) add(StoreState.Idle)
                }
            }
        }
        // Stable key per list entry: the wholesale id for loaded items, a fixed name otherwise.
        val itemKey: (StoreState) -> Any = { item ->
            when (item) {
                is StoreState.Store -> item.item.id
                is StoreState.Empty -> "concept"
                is StoreState.Reset -> "rankTopInfo"
                is StoreState.Idle -> "banner"
            }
        }

        // This runs on first composition and again whenever index changes. The scroll is launched
        // in the screen's remembered scope, so a later restart of this effect does not cancel it.
        LaunchedEffect(index) {
            scope.launch(block = ScrollToTopEffect(listState))
        }

        val rowContent = RankItemListContent(items, state, onEvent)
        LazyColumn(
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            state = listState,
        ) {
            // LazyColumn requires unique keys, so store ids must differ from each other and from
            // the three fixed names.
            items(
                count = items.size,
                key = IndexedItemMapper(itemKey, items),
                contentType = ItemLookupMapper(items),
                itemContent = { position -> rowContent(this, position) },
            )
        }
    }
}
