/*
 * Draws one goods row of a lazy delivery list. It casts the row to DeliveryGoods, flags whether
 * the row is near the list end, and builds three click actions cached in the composition. One
 * increments the shared onConnected counter, one passes the item to onSelect, and one reports its
 * position among goods rows to onIndex. All three go to DeliveryGoodsContainer, and unchanged
 * input skips the body.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class DeliveryGoodsContainerLambda(
    private val state: DeliveryListState,
    private val item: ListViewType,
    private val index: Int,
    private val onSelect: (ListViewType) -> Unit,
    private val onIndex: (Long) -> Unit,
    private val onConnected: MutableLongState
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        param0: LazyItemScope,
        param1: Composer,
        param2: Int
    ) {
        val intValue: Int = param2
        if (param1.shouldExecute(intValue and 17 != 16, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    905195552,
                    intValue,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.delivery.SomeStockDeliveryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeStockDeliveryScreen.kt:108)"
                )
            }
            // The captured row must be DeliveryGoods; any other ListViewType throws
            // ClassCastException here.
            val item = item as DeliveryGoods
            // True when this item is one of the last two entries of the list
            val index = index >= state.items.lastIndex - 1
            // This list holds goods rows only, so positions in it skip other row types: in
            // [header, goodsA, goodsB], goodsB is at 1, not 2.
            val state = state.items.filterIsInstance<DeliveryGoods>()
            var changed = param1.changed(item)
            var rememberedValue = param1.rememberedValue()
            if (changed || rememberedValue == Composer.Companion.Empty) {
                val value: () -> Unit = { onConnected.longValue++ }
                rememberedValue = value
                param1.updateRememberedValue(value)
            }
            val onConnectedAction = rememberedValue as Function0<Unit>
            // Plain or evaluates every changed call each time, which keeps the composer's slot
            // reads in the same order on every run.
            changed = (param1.changed(onSelect)) or (param1.changed(item))
            var rememberedValue2 = param1.rememberedValue()
            if (changed || rememberedValue2 == Composer.Companion.Empty) {
                val value2: () -> Unit = { onSelect.invoke(item) }
                rememberedValue2 = value2
                param1.updateRememberedValue(value2)
            }
            val onSelectAction = rememberedValue2 as Function0<Unit>
            // filterIsInstance builds a new list each composition and changedInstance compares by
            // identity, so this key differs on every run and the third action is rebuilt each
            // time.
            changed = (param1.changed(onIndex)) or (param1.changedInstance(state)) or (param1.changed(
                item
            ))
            var rememberedValue3 = param1.rememberedValue()
            if (changed || rememberedValue3 == Composer.Companion.Empty) {
                // Matching uses equals, so duplicates report the first match; on -1, onIndex is
                // not called.
                val value3: () -> Unit = {
                    val indexOf = state.indexOf(item)
                    if (indexOf != -1) {
                        onIndex(indexOf.toLong())
                    }
                }
                rememberedValue3 = value3
                param1.updateRememberedValue(value3)
            }
            DeliveryGoodsContainer(
                item,
                index,
                null,
                onConnectedAction,
                onSelectAction,
                rememberedValue3 as Function0<Unit>,
                param1,
                0,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            param1.skipToGroupEnd()
        }
    }

}
