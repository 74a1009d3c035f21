/*
 * Renders one lazy-list item by passing the captured playlist to GoodsSelectionItem with zero
 * changed and mask arguments. The composer decides from the incoming flags whether the body runs.
 * When it runs, the call is wrapped in trace start and end events only while a trace is recording.
 * Otherwise the whole group is skipped.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3

class ApplyHeaderItem(
    private val playlist: Playlist2,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        val playlist = playlist
        val composer = p2
        if (composer.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2057202487,
                    p3,
                    -1,
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnApplyScreen.kt:271)",
                )
            }
            GoodsSelectionItem(
                playlist = playlist,
                composer = composer,
                changed = 0,
                mask0 = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // Reached only when shouldExecute returned false, so the item keeps its previous output.
        composer.skipToGroupEnd()
    }
}
