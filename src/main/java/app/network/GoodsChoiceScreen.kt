package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnFilledTonalLarge04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteGridList
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState

/**
 * A membership goods selection (detail-cut, goods-up): the search keyword with its search, clear,
 * filter and reset taps, the notice with its info and "leave out goods already shot" taps, the
 * goods grid (tap to choose, paged, pull to refresh) and the bar with the chosen count that opens
 * the chosen goods and goes on. Written from its callers; texts no file gives show their names.
 */
@Composable
fun ChoiceContainer(
    state: AnnotatedTextState,
    usage: FilterState,
    showConfirm: Boolean = false,
    onFilterSheetShow: () -> Unit = {},
    onTabGroupClick: (TabGroup) -> Unit = {},
    onFilterReset: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onSearchIconClick: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onNext: () -> Unit = {},
    onItemClick: (Long) -> Unit = {},
    onToggleSelection: () -> Unit = {},
    onDescriptionClick: () -> Unit = {},
    onRatingClick: () -> Unit = {},
) {
    Column(Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            DravonixText(usage.query ?: "goods_search_hint", DravonixFont.b2r14, Modifier.weight(1f).clickable(onClick = onSearchClick))
            if (!usage.query.isNullOrEmpty()) DravonixText("clear", DravonixFont.b2r14, Modifier.clickable(onClick = onSearchIconClick).padding(8.dp))
            DravonixText("filter", DravonixFont.b2r14, Modifier.clickable(onClick = onFilterSheetShow).padding(8.dp))
            DravonixText("reset", DravonixFont.b2r14, Modifier.clickable(onClick = onFilterReset).padding(8.dp))
        }
        SwipeRefresh(state.isRefreshing, Modifier.weight(1f), onRefresh = onRefresh) {
            InfiniteGridList(
                list = state.items,
                columns = 3,
                fetchMore = onLoadMore,
                span = ChoiceItemSpan(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) { _, item ->
                when (item) {
                    is BulletInfoItem -> {
                        Column(Modifier.fillMaxWidth()) {
                            DravonixText(state.notice.text, DravonixFont.b2r14)
                            Row {
                                DravonixText(
                                    if (state.hasMore) "shot_goods_hidden" else "shot_goods_shown", DravonixFont.b2r14,
                                    Modifier.clickable(onClick = onRatingClick).padding(vertical = 8.dp),
                                )
                                DravonixText("info", DravonixFont.b2r14, Modifier.clickable(onClick = onDescriptionClick).padding(8.dp))
                            }
                        }
                        true
                    }
                    is ChoiceOptionItem -> {
                        ItemCompose(
                            text = item.name,
                            imageUrl = item.code,
                            enabled = item.isEnabled,
                            checked = item.isSelected,
                            showMbsIcon = false,
                            onClick = { onItemClick(item.id) },
                        )
                        true
                    }
                    else -> false
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            btnFilledTonalLarge04(
                text = "${state.selectedItems.size} / ${state.maxCount}",
                onClick = onToggleSelection,
                modifier = Modifier.weight(1f),
                enabled = state.isButtonEnabled(),
            )
            btnFilledLarge01(
                text = if (showConfirm) "next" else "select_done",
                onClick = onNext,
                modifier = Modifier.weight(1f),
                enabled = state.isButtonEnabled(),
            )
        }
    }
}
