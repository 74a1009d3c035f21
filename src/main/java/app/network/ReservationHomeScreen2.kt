/*
 * Builds the membership reservation list screen: a swipe-to-refresh lazy list with a Cancel/Delete
 * bar over its bottom while uiState.hasSelection is true. Every tap and refresh is passed to the
 * caller's callbacks, and the screen keeps no state apart from the list's scroll position.
 * reservationRows turns uiState into rows, and the bar only forwards onCancel and onDelete.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineBgLarge05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun DomeMembershipReservationHomeScreen(
    isRefreshing: Boolean,
    uiState: ReservationHomeUiState,
    onRefresh: () -> Any?,
    onSearchRemove: () -> Any?,
    onSelectAll: () -> Any?,
    onDelete: () -> Any?,
    onSearchClick: () -> Any?,
    onCancel: () -> Any?,
    onGoodsClick: (Long, String) -> Any?,
    onSelect: (Long) -> Any?,
    onModify: (Long, Long) -> Any?,
) {
    // The scroll state is remembered across recompositions, so the list keeps its position when
    // uiState changes or a refresh ends.
    val scrollState = rememberLazyListState()
    // This is read again on each recomposition, so the bar appears or disappears as soon as the
    // selection state flips.
    val showBottomBar = uiState.hasSelection

    Box {
        // The callback is wrapped, so its Any? result is dropped for SwipeRefresh.
        SwipeRefresh(isRefreshing, Modifier.fillMaxSize(), onRefresh = { onRefresh() }) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = scrollState,
                content = { reservationRows(uiState, onRefresh, onSearchRemove, onSelectAll, onSearchClick, onGoodsClick, onSelect, onModify) }
            )
        }

        if (showBottomBar) {
            // The Box draws this child after the list, so the bar sits on top of the list's bottom
            // edge, aligned to BottomCenter.
            Column(
                Modifier
                    .clickable(
                        enabled = false,
                        onClick = {},
                    )
                    .background(DravonixColor.primary04)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                HorizontalDivider(
                    color = DravonixColor.g30,
                    thickness = 1.dp
                )
                // Both buttons take weight(1f), so they share the row width equally after the 12dp
                // spacer.
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    btnOutlineBgLarge05(
                        text = "취소",
                        onClick = { onCancel() },
                        modifier = Modifier.weight(1f)
                    )
                    HorizontalSpacer(12.dp)
                    btnFilledLarge01(
                        text = "삭제",
                        onClick = { onDelete() },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}


/**
 * The list: the search keyword with its clear, "select all", then each week's period and uploads left
 * with its goods (only the goods the keyword finds while there is one), or the empty or error row.
 * Written from the screen's callers; texts no file gives show their names.
 */
private fun LazyListScope.reservationRows(
    uiState: ReservationHomeUiState,
    onRefresh: () -> Any?,
    onSearchRemove: () -> Any?,
    onSelectAll: () -> Any?,
    onSearchClick: () -> Any?,
    onGoodsClick: (Long, String) -> Any?,
    onSelect: (Long) -> Any?,
    onModify: (Long, Long) -> Any?,
) {
    // The first row shows the query, or the hint's name when the query is empty; the clear button
    // appears only while a query is set.
    item {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            DravonixText(uiState.query.ifEmpty { "goods_search_hint" }, DravonixFont.b2r14, Modifier.weight(1f).clickable { onSearchClick() })
            if (uiState.query.isNotEmpty()) DravonixText("clear", DravonixFont.b2r14, Modifier.clickable { onSearchRemove() }.padding(8.dp))
            DravonixText("select_all", DravonixFont.b2r14, Modifier.clickable { onSelectAll() }.padding(8.dp))
        }
    }
    // Each ApiErrorState among the items gets its own text row, and tapping that row calls
    // onRefresh.
    uiState.items.filterIsInstance<ApiErrorState>().forEach { error ->
        item { DravonixText(error.description, DravonixFont.b2r14, Modifier.padding(16.dp).clickable { onRefresh() }) }
    }
    // With a query set, the weekly sections are replaced by one section whose header is the query,
    // whose count is 0 and whose items are uiState.selectedItems; for example, query "abc" gives
    // that single section and no header row.
    val sections = if (uiState.query.isEmpty()) uiState.sections else listOf(ReservationSectionState(uiState.query, 0L, uiState.selectedItems))
    sections.forEach { section ->
        if (uiState.query.isEmpty()) {
            // The header is built as "header · count"; for example, a section "Week 2" with count
            // 3 shows "Week 2 · 3".
            item { DravonixText("${section.header} · ${section.count}", DravonixFont.b2r14, Modifier.padding(16.dp, 8.dp)) }
        }
        // Rows are created by index, so section.items must not change size while this list is
        // being built.
        items(section.items.size) { index ->
            val goods = section.items[index]
            // Index is always null and isLoading always false here. A tap calls onSelect only when
            // isSelectable is true, so other rows ignore taps. The description passes goodsId with
            // imageUrl, not thumbnailUrl, and edit passes goodsId with reservedAt.
            ReservationItem(
                title = goods.name,
                imageUrl = goods.thumbnailUrl,
                index = null,
                checked = goods.isSelected,
                isLoading = false,
                description = goods.reservedDate,
                scheduleText = goods.reservedTime,
                onDescriptionClick = { onGoodsClick(goods.goodsId, goods.imageUrl) },
                onClick = { if (goods.isSelectable) onSelect(goods.goodsId) },
                onEdit = { onModify(goods.goodsId, goods.reservedAt) },
            )
        }
    }
}
