package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState

/**
 * The goods-up home's page: the top bar with its guide, the reservations left and the plan's end, the
 * search keyword with its filter and reset, the goods waiting for their times and those set (a goods'
 * times open the time sheet; in edit mode a time is chosen for deletion), and the bar that adds goods
 * or deletes the chosen times. Written from its callers; texts no file gives show their names.
 */
@Composable
fun GoodsUpHomeContent(
    pageState: GoodsUpHomeState,
    usage: FilterState,
    isRefreshing: Boolean,
    onFilterClick: () -> Unit,
    onTabGroupClick: (TabGroup) -> Unit,
    onFilterReset: () -> Unit,
    onSearchClick: () -> Unit,
    onSearchRemove: () -> Unit,
    onRefresh: () -> Unit,
    onGuideClick: () -> Unit,
    onEditModeClick: () -> Unit,
    onSelectAllClick: () -> Unit,
    onItemClick: (Long, String) -> Unit,
    onTimeSettingClick: (Long) -> Unit,
    onTimeClick: (Long) -> Unit,
    onGoodsSelectionClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        DravonixTopBarWithGuide(title = "끌어올리기 예약", onBackClick = onBackClick, onGuideClick = onGuideClick)
        DravonixText("${pageState.title} · ${pageState.description}", DravonixFont.b2r14, Modifier.padding(16.dp, 8.dp))
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            DravonixText(usage.query ?: "goods_search_hint", DravonixFont.b2r14, Modifier.weight(1f).clickable(onClick = onSearchClick))
            if (!usage.query.isNullOrEmpty()) DravonixText("clear", DravonixFont.b2r14, Modifier.clickable(onClick = onSearchRemove).padding(8.dp))
            DravonixText("filter", DravonixFont.b2r14, Modifier.clickable(onClick = onFilterClick).padding(8.dp))
            DravonixText("reset", DravonixFont.b2r14, Modifier.clickable(onClick = onFilterReset).padding(8.dp))
        }
        Row(Modifier.fillMaxWidth().padding(16.dp, 4.dp)) {
            DravonixText("${pageState.totalCount}", DravonixFont.b2r14, Modifier.weight(1f))
            if (pageState.isSelecting) DravonixText("select_all", DravonixFont.b2r14, Modifier.clickable(onClick = onSelectAllClick).padding(8.dp))
            DravonixText(if (pageState.isSelecting) "done" else "edit", DravonixFont.b2r14, Modifier.clickable(onClick = onEditModeClick).padding(8.dp))
        }
        SwipeRefresh(isRefreshing, Modifier.weight(1f), onRefresh = onRefresh) {
            val error = pageState.errorState
            if (error != null) {
                DravonixText(error.description, DravonixFont.b2r14, Modifier.padding(16.dp).clickable(onClick = onRefresh))
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    items(pageState.goodsItems + pageState.otherItems, key = { it.id }) { item ->
                        Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                            DravonixText(item.goodsName, DravonixFont.b2r14, Modifier.clickable { onItemClick(item.wgIdx, item.goodsName) })
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                                for (reservation in item.reservations) {
                                    val chosen = reservation.id in pageState.selectedIds
                                    DravonixText(
                                        if (chosen) "✓${reservation.timeSlot}" else reservation.timeSlot,
                                        DravonixFont.b2r14,
                                        Modifier.clickable(enabled = pageState.isSelecting) { onTimeClick(reservation.id) }.padding(4.dp),
                                    )
                                }
                                if (!pageState.isSelecting && item.isValid) {
                                    DravonixText("time_setting", DravonixFont.b2r14, Modifier.clickable { onTimeSettingClick(item.id) }.padding(4.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
        if (pageState.isSelecting) {
            btnFilledLarge01("delete", onDeleteClick, Modifier.fillMaxWidth().padding(16.dp, 12.dp), enabled = pageState.selectedIds.isNotEmpty())
        } else {
            btnFilledLarge01("add_goods", onGoodsSelectionClick, Modifier.fillMaxWidth().padding(16.dp, 12.dp))
        }
    }
}
