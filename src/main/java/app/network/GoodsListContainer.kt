/*
 * Composes the inventory goods list as an infinite list. The items and the load-more flag come
 * from sheetState. The per-row content is a GoodsListItemsBuilder that holds all the callbacks and
 * the orders data; it is remembered and rebuilt only when one of those inputs changes.
 * SimpleInfiniteList then receives the items, the builder, the shared listState and a full-size,
 * bottom-padded layout.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.list.SimpleInfiniteList

class GoodsListContainer(
    private val sheetState: ActionSheetState,
    private val listState: LazyListState,
    private val onRefresh: () -> Unit,
    private val usageSummary: UsageSummary,
    private val onLoadMore: () -> Unit,
    private val onItemClick: (InventoryActions) -> Unit,
    private val onReload: () -> Unit,
    private val onSelectionChange: (InventoryActions, String) -> Unit,
    private val ordersData: InventoryOrdersDataUiModel,
    private val onAlertAction: (Boolean, Boolean) -> Unit,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips the whole list when the flags mark the inputs as unchanged and the composer allows
        // skipping.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1034284958,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.inventory.component.GoodsListContainer.<anonymous> (GoodsListContainer.kt:55)",
                )
            }
            val modifier = Modifier.fillMaxSize()
            val itemsState = sheetState.items
            val loadMoreItems = sheetState.loadMore
            // Leaves 56dp of empty space below the last row, while the top and sides stay flush.
            val contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 56.dp)
            // The cast does not check the element type, so a list holding other element types is
            // not rejected here.
            val items = itemsState as List<ListViewType>
            // Each of the nine values the builder captures is checked, so none goes stale inside
            // the remembered builder; listState is not a key because it goes straight to
            // SimpleInfiniteList.
            var invalid = false
            invalid = invalid or composer.changed(sheetState)
            invalid = invalid or composer.changed(onRefresh)
            invalid = invalid or composer.changed(usageSummary)
            invalid = invalid or composer.changed(onLoadMore)
            invalid = invalid or composer.changed(onItemClick)
            invalid = invalid or composer.changed(onReload)
            invalid = invalid or composer.changed(onSelectionChange)
            invalid = invalid or composer.changed(ordersData)
            invalid = invalid or composer.changed(onAlertAction)
            var content = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered in this slot yet, as on first
            // composition.
            if (invalid || content == Composer.Empty) {
                content = GoodsListItemsBuilder(
                    sheetState,
                    onRefresh,
                    usageSummary,
                    onLoadMore,
                    onItemClick,
                    onReload,
                    onSelectionChange,
                    ordersData,
                    onAlertAction,
                )
                composer.updateRememberedValue(content)
            }
            SimpleInfiniteList(
                items,
                loadMoreItems,
                modifier,
                listState,
                contentPadding,
                0,
                null,
                content as Function1<LazyListScope, Unit>,
                composer,
                24960,
                96,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
