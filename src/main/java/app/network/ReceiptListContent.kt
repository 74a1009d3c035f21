/*
 * Fills a column with a paging receipt grid. The grid takes the full width and the column's
 * remaining height, and it gets its rows from the state. It is built by InfiniteGridList with 16
 * dp side padding, 4 dp gaps, a remembered ReceiptGridSpan and a ReceiptGridItem built around
 * onItemClick. The whole group is skipped when the change flags show the column scope unchanged.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteGridList

class ReceiptListContent(
    private val state: ReceiptListState2,
    private val retry: () -> Unit,
    private val onItemClick: (ListViewType) -> Unit

) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val `$this$Column` = p1
        val `$composer` = p2
        val `$changed` = p3
        var `$dirty` = `$changed`
        // The caller gave no change info for the column scope, so the composer decides: 4 is set
        // if it changed, 2 if not.
        if (`$changed` and 6 == 0) {
            `$dirty` =
                `$dirty` or (if (`$composer`.changed(`$this$Column`)) 4 else 2)
        }
        if (`$composer`.shouldExecute(`$dirty` and 0x13 != 0x12, `$dirty` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1982438489,
                    `$dirty`,
                    -1,
                    "net.dravonix.ssmarket.feature.common.credit.presentation.receipt.SomeCreditReceiptsScreen.<anonymous> (SomeCreditReceiptsScreen.kt:59)"
                )
            }
            // weight is only reachable through the column scope; a weight of 1f gives the grid the
            // height left after the other children.
            val modifier = with(`$this$Column`) {
                Modifier.fillMaxWidth().weight(1f)
            }
            val itemList = state.items
            // Padding is applied only on the left and right.
            val paging = PaddingValues(horizontal = 16.dp)

            val hArrangement = Arrangement.spacedBy(4.dp)
            var spanProvider = `$composer`.rememberedValue()
            val vArrangement = Arrangement.spacedBy(4.dp)
            // The span rule has no inputs, so it is built once on the first composition and reused
            // afterwards without any key check.
            if (spanProvider == Composer.Companion.Empty) {
                val it = ReceiptGridSpan()
                spanProvider = it
                `$composer`.updateRememberedValue(it)
            }
            // The value 3 is passed next to the span rule, whose full-width span is also 3.
            InfiniteGridList(
                itemList,
                3,
                retry,
                modifier,
                spanProvider as Function3<LazyGridItemSpanScope, Int, ListViewType, GridItemSpan>,
                paging,
                hArrangement,
                vArrangement,
                null,
                0,
                null,
                ReceiptGridItem(onItemClick),
                `$composer`,
                14377008,
                0,
                1792,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
