/*
 * Supplies one lazy item that shows the NormalFilterBar for the goods list. The bar gets its own
 * remembered list state, a do-nothing filter callback, the usage summary, and the refresh, item
 * click and retry callbacks held by this class.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class GoodsListSection(
    private val usageSummary: UsageSummary,
    private val onRefresh: () -> Unit,
    private val onItemClick: (InventoryActions) -> Unit,
    private val onRetry: () -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Runs the body unless the change flags and the composer allow skipping the group.
        if (composer.shouldExecute(changed and 129 != 128, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    332770605,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.inventory.component.GoodsListContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GoodsListContainer.kt:85)",
                )
            }
            // Creates a list state that starts at the first item with zero offset and keeps it
            // across recompositions of this item, apart from the outer list's state.
            val listState = rememberLazyListState(0, 0, composer, 0, 3)
            var onFilterSelected = composer.rememberedValue()
            // Remembered with no keys, so one EmptyListBuilderAction is created for this slot and
            // reused, and filter selections from the bar reach a callback that does nothing.
            if (onFilterSelected == Composer.Empty) {
                onFilterSelected = EmptyListBuilderAction()
                composer.updateRememberedValue(onFilterSelected)
            }
            NormalFilterBar(
                usageSummary,
                listState,
                null,
                null,
                null,
                onRefresh,
                onFilterSelected as Function1<FilterOption, Unit>,
                onItemClick,
                onRetry,
                composer,
                0x180000,
                28,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
