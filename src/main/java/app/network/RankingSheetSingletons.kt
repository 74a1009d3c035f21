/*
 * Holds one cached composable lambda for a lazy-list item, and it renders StoreRankingBottomInfo.
 * It skips work when the changed bits show the inputs did not change. It wraps the render in trace
 * events only while a trace is running.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object RankingSheetSingletons {
    /**
     * The cast matches the lambda to the three-argument Function3 shape that item content expects,
     * and the key 1101458315 is reused as the trace key.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1101458315,
        false,
        { _: LazyItemScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                // Start and end are both checked against isTraceInProgress, so each trace section
                // is opened and closed in pairs.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1101458315,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet.ComposableSingletons\$SomeStoreHomeRankingBottomSheetScreenKt.lambda\$1101458315.<anonymous> (SomeStoreHomeRankingBottomSheetScreen.kt:122)"
                    )
                }
                StoreRankingBottomInfo(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When nothing changed, the composer keeps the earlier output and skips to the end
                // of this group.
                composer.skipToGroupEnd()
            }
        }) as Function3<LazyItemScope, Composer, Int, Unit>
}
