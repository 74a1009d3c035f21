/*
 * Renders one reserved list slot by handing the lazy item scope, the item, and sheetState's
 * load-more and load states to ProcessReservedUiModel.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.dravonix.ssmarket.core.ui.compose.component.list.ProcessReservedUiModel

class ReservedUiModelItem(
    private val item: ListViewType,
    private val sheetState: ActionSheetState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Unlike the other item lambdas here, this one passes scope on, so it fills the scope's
        // flag slot when the caller left it blank: 4 if changed, 2 if same.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1878098495,
                    dirty,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.inventory.component.GoodsListContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GoodsListContainer.kt:172)",
                )
            }
            // Only the scope's flag bits, dirty and 14, are forwarded, since scope is the first
            // argument of ProcessReservedUiModel.
            ProcessReservedUiModel(
                scope,
                item,
                sheetState.loadMore,
                sheetState.loadState,
                composer,
                dirty and 14,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
