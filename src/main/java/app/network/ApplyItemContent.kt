/*
 * Renders one selectable goods option in a lazy list and wires its remove and reason actions to
 * the given track. It reads the selected flag from the playlist. It then builds two no-argument
 * handlers, one from onRemoveItem and trackInfo and one from onReasonChange and trackInfo. Each
 * handler is cached in its own composer slot, so the same instance is reused across recompositions
 * until its inputs change. The flag and both handlers go to GoodsSelectionItemOption.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3

class ApplyItemContent(
    private val trackInfo: TrackInfo,
    private val playlist: Playlist2,
    private val onRemoveItem: (String) -> Unit,
    private val onReasonChange: (String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer,
        p3: Int,
    ) {
        val trackInfo = trackInfo
        val playlist = playlist
        val onRemoveItem = onRemoveItem
        val onReasonChange = onReasonChange
        val composer = p2
        if (composer.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -81357074,
                    p3,
                    -1,
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnApplyScreen.kt:278)",
                )
            }
            val isSelected = playlist.selected
            // Uses or rather than || so both changed calls always run. Each call compares its
            // argument with the value recorded in the slot table and records the new one, so
            // short-circuiting would leave a slot unvisited on the next pass.
            val removeInvalid = composer.changed(onRemoveItem) or composer.changed(trackInfo)
            var onRemoveClick = composer.rememberedValue()
            if (removeInvalid || onRemoveClick == Composer.Empty) {
                onRemoveClick = ValueCallbackInvoker2(onRemoveItem, trackInfo)
                composer.updateRememberedValue(onRemoveClick)
            }
            val reasonInvalid = composer.changed(onReasonChange) or composer.changed(trackInfo)
            // This remembered slot must stay after the remove handler's slot. Slots are matched by
            // position, so swapping the two blocks would hand each handler the other's cached
            // object.
            var onReasonClick = composer.rememberedValue()
            if (reasonInvalid || onReasonClick == Composer.Empty) {
                onReasonClick = ItemCallbackInvoker(onReasonChange, trackInfo)
                composer.updateRememberedValue(onReasonClick)
            }
            GoodsSelectionItemOption(
                trackInfo = trackInfo,
                isSelected = isSelected,
                onRemoveItem = onRemoveClick as () -> Unit,
                onReasonChange = onReasonClick as () -> Unit,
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
        composer.skipToGroupEnd()
    }
}
