/*
 * Shows a pull-to-refresh settlement screen and provides a lazy-list builder for its goods rows.
 * DetailTab turns the settlement's connection status into refresh and error flags, keeps scroll
 * and visibility state across recompositions, and passes everything to DetailTabContent inside
 * SwipeRefresh. settlementItems appends rows to a lazy list, adding detail rows only for admins.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import net.dravonix.designsystem.component.SwipeRefresh

@Composable
fun DetailTab(
    isAdmin: Boolean = false,
    settlement: SettlementSummary = SettlementSummary(),
    onClickDetail: () -> Unit = {},
    onClickEdit: () -> Unit = {},
    onSelectId: (Long) -> Unit = {},
    onRefresh: () -> Unit = {},
) {
    val listState: LazyListState = rememberLazyListState()
    // Both visibility flags start true and are passed on as mutable state, so DetailTabContent can
    // change them and the change survives recomposition.
    val showTotalBar = remember { mutableStateOf(true) }
    val showSideRail = remember { mutableStateOf(true) }

    val connectionStatus = settlement.status

    // Loading turns on the refresh indicator and Failure sets isError; any other status sets
    // neither.
    SwipeRefresh(
        refreshing = connectionStatus is ConnectionStatus.Loading,
        modifier = Modifier.fillMaxSize(),
        isError = connectionStatus is ConnectionStatus.Failure,
        onRefresh = onRefresh
    ) {
        DetailTabContent(
            listState = listState,
            connectionStatus = connectionStatus,
            settlement = settlement,
            isAdmin = isAdmin,
            onClickDetail = onClickDetail,
            onClickEdit = onClickEdit,
            totalHeaders = settlement.headers,
            onSelectId = onSelectId,
            items = settlement.items,
            onRefresh = onRefresh,
            showTotalBar = showTotalBar,
            showSideRail = showSideRail
        )
    }
}

fun LazyListScope.settlementItems(
    title: String,
    isAdmin: Boolean,
    items: List<SettlementItem>,
    onSelectId: (Long) -> Unit,
    onClickEdit: () -> Unit,
) {
    // An empty list adds no rows at all, not even the title.
    if (items.isNotEmpty()) {
        item { ListTitle() }
        item {
            GoodsItemsSectionContent(
                title = title,
                isAdmin = isAdmin,
                onClickEdit = onClickEdit
            )
        }

        // Non-admins get only the title and section header.
        if (isAdmin) {
            items.forEach { settlementItem ->
                item {
                    GoodsListItemsContent(settlementItem)
                }
                // Each detail adds a row, one row per entry, then a spacer; one item with two
                // details of three entries each gives 1 + 2 × (1 + 3 + 1) = 11 rows.
                settlementItem.details.forEach { detail ->

                    item {
                        // A click reports the detail's id, not the item's.
                        GoodsItemContent(
                            item = settlementItem,
                            detail = detail,
                            onClick = {
                                onSelectId(detail.id)
                            }
                        )
                    }

                    items(
                        items = detail.entries,
                        key = null,
                        contentType = { null }
                    ) { entry ->
                        OptionTab(entry.label, entry.value, entry.unit, entry.memo, entry.highlight)
                    }

                    item {
                        GoodsItemSpacerContent(detail)
                    }
                }
            }
        }
    }
}
