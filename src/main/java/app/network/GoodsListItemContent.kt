/*
 * Draws the list footer for one lazy item from the current sheetState. It passes the sheet's
 * footer and load states, together with the retry callback, to GoodsListFooter.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class GoodsListItemContent(
    private val sheetState: ActionSheetState,
    private val onRetry: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Runs the body unless the flags show nothing changed and the composer allows skipping the
        // group.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -397693512,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.stock.presentation.inventory.component.GoodsListContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GoodsListContainer.kt:70)",
                )
            }
            // Both states are read from sheetState each time the body runs rather than stored in
            // this class, so the footer reflects whatever sheetState holds at that run.
            GoodsListFooter(
                sheetState.footerState,
                Modifier.fillMaxWidth(),
                onRetry,
                sheetState.loadState,
                composer,
                48,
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
