/*
 * Renders the credit screen's scrolling list. Each entry of state.items is dispatched by its
 * runtime type to a summary row, to a history row with an optional year header and divider, or to
 * an empty-state notice. The list fills the remaining column height through weight, so it must sit
 * in a Column, and reaching its end calls listState for more items. The showDivider state is
 * shared with the summary row, which toggles or clears it through callbacks.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

@Composable
fun ColumnScope.CreditManageFooterContent(
    state: CreditManageState,
    listState : () -> Unit,
    onFlagClick : () -> Unit,
    onHistoryClick : () -> Unit,
    onItemClick : (CreditHistoryItem) -> Unit,
    showDivider : MutableState<Boolean>,
) {
    InfiniteList(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .background(
                color = DravonixColor.Primary04,
            ),
        items = state.items,
        contentPadding = PaddingValues(),
        onLoadMore = listState,
    ) {
            index, item ->
        // 그려진 항목이면 true, 알 수 없는 항목이면 false
        if (item is CreditSummaryItem) {
            CreditSummaryRow(
                item             = item,
                onFlagClick      = onFlagClick,
                onFlagClickStore = { showDivider.value = !showDivider.value },
                showDiv          = showDivider.value,
                onFlagClearStore = { showDivider.value = false },
                onHistoryClick   = onHistoryClick,
            )
            true
        }
        else if (item is CreditHistoryItem) {
            // 해당 년도의 첫번째 아이템 인가?
            val isFirst: Boolean by remember {
                // With yearFirstIndices {1, 4}, indices 1 and 4 get a year header and indices 2
                // and 3 do not.
                derivedStateOf { state.yearFirstIndices.contains(index) }
            }

            val shouldDrawDivider: Boolean by remember {
                // Index 0 is never preceded by a divider, so nothing is drawn above the list's
                // first entry.
                derivedStateOf { index > 0 }
            }

            if (isFirst) {
                Box(
                    modifier = Modifier
                        .padding(
                            start  = 16.dp,
                            top    = 12.dp,
                            end    = 16.dp,
                        )
                        .height(32.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    DravonixText(
                        text  = item.date.formatDate("yyyy년"),
                        style = DravonixFont.B2sb14,
                        color = DravonixColor.G70,
                    )
                }
            }

            // A divider separates history rows of the same year only, because a year header takes
            // its place; with headers at 1 and 4, dividers appear above 2 and 3 but not above 4.
            if (shouldDrawDivider && !isFirst) {
                HorizontalDivider(
                    color    = DravonixColor.G20,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }

            CreditHistoryRow(
                item = item,
                onClick = { onItemClick(item) },
            )
            true
        } else if (item is EmptyHistoryItem) {
            // Shown for the placeholder item, with 72dp of space above it.
            ErrorCase(title = "등록된 매입 내역이 없습니다.",
                state = ErrorCaseState.NOTICE,
                modifier  = Modifier.padding(
                    top = 72.dp
                )
            )
            true
        } else {
            false
        }
    }
}
