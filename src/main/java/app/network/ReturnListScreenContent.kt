/*
 * Draws a returns list screen: a filter bar above an endlessly loading list, with a go-to-top
 * button floating over the list's bottom-end corner. All state and callbacks come in through the
 * constructor, and invoke is called as a composable. Two LazyListStates are kept apart:
 * goodsListState goes only to the filter bar, while listState drives the list, the button's
 * visibility and the scroll-to-top action.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import net.dravonix.designsystem.component.GoTop
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

internal class ReturnListScreenContent(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val usageSummary: UsageSummary,
    private val goodsListState: LazyListState,
    private val onFilterTap: () -> Unit,
    private val onSortSelected: (InventorySort) -> Unit,
    private val onFilterSelected: (InventoryFilterConfig) -> Unit,
    private val onClearFilters: () -> Unit,
    private val params: ReturnListParams,
    private val onItemClick: (AudioFxState) -> Unit,
    private val onItemToggle: (AudioFxState) -> Unit,
    private val onItemLongPress: (AudioFxState) -> Unit,
    private val selectedItems: MutableState<Set<AudioFxState>>,
    private val expandedState: MutableState<ExportHistoryState?>,
) {
    @Composable
    operator fun invoke() {
        // Remembered across recompositions so the list keeps one interop connection, which passes
        // its nested scroll to an enclosing View parent.
        val nestedScrollInterop = rememberNestedScrollInteropConnection()
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Takes all the height of the outer column, and the Box lets the button overlap
                // the list.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        NormalFilterBar(usageSummary = usageSummary, listState = goodsListState, onFilterTap = onFilterTap, onSortSelected = onSortSelected, onFilterSelected = onFilterSelected, onClearFilters = onClearFilters)
                        // weight(1f) gives the list whatever height the filter bar leaves, and
                        // params.onRefresh is what the list calls to load more.
                        InfiniteList(items = params.items, onLoadMore = params.onRefresh, modifier = Modifier.fillMaxWidth().weight(1f).nestedScroll(nestedScrollInterop), listState = listState, horizontalPadding = PaddingValues(0.dp), itemContent = ReturnItemContent(onItemClick, onItemToggle, onItemLongPress, usageSummary, params, selectedItems, expandedState))
                    }
                    val offsetProvider = remember { ZeroOffsetProvider() }
                    val goTopModifier = Modifier.align(Alignment.BottomEnd).offset(offsetProvider).padding(start = 0.dp, top = 0.dp, end = 12.dp, bottom = 12.dp)
                    // The button shows only when scrolling has stopped and the list is past its
                    // top, so it is hidden while dragging and at the first item.
                    val showGoTop = !listState.isScrollInProgress && listState.canScrollBackward
                    // Rebuilt only when scope or listState changes, so GoTop does not get a new
                    // action on each recomposition.
                    val scrollToTop = remember(scope,listState) { ScrollToTopAction(scope, listState) }
                    GoTop(showGoTop, goTopModifier, scrollToTop)
                }
        }
    }
}
