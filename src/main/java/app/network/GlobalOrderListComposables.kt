package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState as UsageSummary
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal.NormalFilterBar

/**
 * The overseas buyer's order list (GlobalOrderListActivity), written in source form from
 * GlobalOrderListScreen's calls: the top bar with the pending order count, the filter bar (country
 * and period), the order rows (OrderListContainer: a row's cancel button and its place in the list
 * for its detail) and the cancel check's move-to-cart choice.
 */
@Composable
fun GlobalOrderListTopBar(
    uiState: GlobalOrderListUiState,
    onFilterClick: () -> Unit,
    onResetClick: () -> Unit,
    onHomeClick: () -> Unit,
) {
    DravonixTopBar(
        modifier = Modifier.fillMaxWidth(),
        title = "${uiState.pendingOrderCount}",
        rightContent = {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                DravonixText("filter", DravonixFont.B4r12, Modifier.clickable { onFilterClick() })
                DravonixText("reset", DravonixFont.B4r12, Modifier.clickable { onResetClick() })
                DravonixText("home", DravonixFont.B4r12, Modifier.clickable { onHomeClick() })
            }
        },
    )
}

@Composable
fun GlobalOrderListContent(
    usageSummary: UsageSummary,
    onBackClick: () -> Unit,
    onTabGroupClick: (FilterGroup) -> Unit,
    onMemberClick: () -> Unit,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    onGuideClick: () -> Unit,
    uiState: GlobalOrderListUiState,
    onCancelClick: (Long) -> Unit,
    onLoadMore: () -> Unit,
    onOrderClick: (Int) -> Unit,
) {
    Column(Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            DravonixText("back", DravonixFont.B4r12, Modifier.clickable { onBackClick() })
            DravonixText("member", DravonixFont.B4r12, Modifier.clickable { onMemberClick() })
            DravonixText("guide", DravonixFont.B4r12, Modifier.clickable { onGuideClick() })
        }
        NormalFilterBar(
            state = usageSummary,
            lazyListState = rememberLazyListState(),
            onFilterClick = { usageSummary.tabGroups.firstOrNull()?.let(onTabGroupClick) },
            onOptionClick = {},
            onTabGroupClick = onTabGroupClick,
            onRefresh = onRefresh,
        )
        SwipeRefresh(refreshing = refreshing, modifier = Modifier.fillMaxSize(), onRefresh = onRefresh) {
            OrderListContainer(uiState.items, Modifier.fillMaxSize(), onCancelClick, onLoadMore, onOrderClick)
        }
    }
}

/** The cancel check's body: whether the cancelled order's goods go back to the cart. */
@Composable
fun GlobalOrderListAlertContent(uiState: GlobalOrderListUiState, onCheckClick: () -> Unit) {
    CheckBox(stringResource(R.string.loc_text_2572), uiState.alert.selected, onCheckClick)
}
