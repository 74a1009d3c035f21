/*
 * Renders a row of the delivery list by handing the item scope, the row, and the state's load-more
 * and refresh callbacks to ProcessReservedUiModel. The scope's change flag is worked out first, so
 * the composer can skip the call when nothing it depends on changed.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import net.dravonix.ssmarket.core.ui.compose.component.list.ProcessReservedUiModel

class ReservedUiModelContent(
    private val item: ListViewType,
    private val state: DeliveryListState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        param0: LazyItemScope,
        param1: Composer,
        param2: Int
    ) {
        var intValue: Int = param2
        val scope = param0
        // If the caller gave no change bits for scope, changed(scope) sets 4 when it differs and 2
        // when it matches.
        if (intValue and 6 == 0) {
            intValue = intValue or (if (param1.changed(scope)) 4 else 2)
        }
        if (param1.shouldExecute(intValue and 19 != 18, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -373859657,
                    intValue,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeStockDeliveryScreen.kt:153)"
                )
            }
            // intValue and 14 passes on only the scope's change bits, since scope is the one
            // argument taken straight from this lambda's parameters.
            ProcessReservedUiModel(
                scope,
                item,
                state.onLoadMore,
                state.onRefresh,
                param1,
                intValue and 14,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            param1.skipToGroupEnd()
        }
    }

}
