/*
 * Draws a horizontally scrolling row of period tabs above a divider and keeps the selected tab
 * centred. The selected index drives a LaunchedEffect that scrolls the shared LazyListState. Each
 * cell is rendered by PeriodItemContent, which receives the same list state, coroutine scope and
 * pixel offset, so a tap on a chip can scroll the row as well.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.animation.animateScrollAndCentralizeItem

@Composable
fun PeriodCategoryBar(
    items: ImmutableList<RankTabState> = ItemVector.empty(),
    onItemClick: (Int, RankTabState) -> Unit = { _, _ -> },
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // With no selected tab, indexOfFirst gives -1. That is treated as index 0, so the effect
    // scrolls back to the start instead of targeting a missing item.
    val currentItemIndex = items.indexOfFirst { it.selected }.let {
        if (it == -1) 0 else it
    }
    // The same 16dp used as the row's horizontal content padding, converted to pixels at the
    // current density, for example 48px at density 3.
    val offset = with(LocalDensity.current) {
        16.dp.toPx()
    }

    // Bring the selected tab into the middle whenever the selection changes
    LaunchedEffect(currentItemIndex) {
        // Index 0 belongs at the start of the row, so it only scrolls back when the row has moved,
        // and the initial composition with the first tab selected does not animate.
        if (currentItemIndex > 0) {
            listState.animateScrollAndCentralizeItem(currentItemIndex, offset)
        } else if (listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0) {
            listState.animateScrollToItem(0)
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(16.dp, 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ItemLookup returns null for every index, so all cells share one content type and one
            // reuse pool.
            items(
                count = items.size,
                contentType = ItemLookup(items),
                itemContent = { index ->
                    PeriodItemContent(
                        items,
                        onItemClick,
                        coroutineScope,
                        listState,
                        offset
                    ).invoke(this, index)
                },
            )
        }
        HorizontalDivider(DravonixColor.G20)
    }
}
