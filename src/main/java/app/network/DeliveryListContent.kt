/*
 * Composes the delivery list body: a full-size SimpleInfiniteList over the state's items, wired to
 * the state's load-more callback and the given scroll state. Row content comes from a
 * CartItemsBuilder held in the composition. It is rebuilt only when state, onSelect, onChange or
 * summary change; currentSize is handed to it but is not a key. When the composer reports no
 * change, the whole body is skipped.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import net.dravonix.ssmarket.core.ui.compose.component.list.SimpleInfiniteList

class DeliveryListContent(
    private val state: DeliveryListState,
    private val listState: LazyListState,
    private val onSelect: (ListViewType) -> Unit,
    private val onChange: (Long) -> Unit,
    private val summary: UsageSummary,
    private val currentSize: MutableLongState
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        param0: Composer,
        param1: Int
    ) {
        val intValue: Int = param1
        if (param0.shouldExecute(intValue and 3 != 2, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -952579078,
                    intValue,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryScreen.<anonymous>.<anonymous>.<anonymous> (SomeStockDeliveryScreen.kt:94)"
                )
            }
            val modifier = Modifier.fillMaxSize()
            val items = state.items
            val onLoadMore = state.onLoadMore
            // Plain or runs every changed call on each pass, so the composer reads its slots in
            // the same order each time.
            val changed = param0.changed(state) or param0.changed(onSelect) or
                param0.changed(onChange) or param0.changed(summary)
            var rememberedValue = param0.rememberedValue()
            // On first composition the slot is Empty, so a builder is always created then; later
            // passes reuse it until a key changes.
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = CartItemsBuilder(state = state, onSelect = onSelect, onChange = onChange, currentSize = currentSize, summary =  summary)
                param0.updateRememberedValue(rememberedValue)
            }
            SimpleInfiniteList(
                items,
                onLoadMore,
                modifier,
                listState,
                null,
                0,
                null,
                rememberedValue as CartItemsBuilder,
                param0,
                384,
                112
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously composed list without reading state again.
            param0.skipToGroupEnd()
        }
    }

}
