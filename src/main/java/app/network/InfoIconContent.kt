/*
 * Body of a composable lambda that draws a 16dp info icon in primary04 and, when tapped, runs a
 * ToggleStateLambda built over the shared toggleState. It keeps the Compose runtime's
 * change-tracking rules: it works out whether modifier changed, skips the whole body when nothing
 * needs redrawing, and pairs trace start and end events only while tracing is active.
 */
package app.network

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function3

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon_53O_In0
import net.dravonix.designsystem.theme.DravonixColor

class InfoIconContent(private val toggleState: MutableState<Unit>) :
    Function3<Modifier, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        // Mask 6 holds modifier's change state; when the caller left it unknown, the composer is
        // asked and 4 (changed) or 2 (same) is recorded.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(modifier)) 4 else 2
        }
        // The body is skipped only when these bits report modifier unchanged and the composer
        // allows skipping; the else branch then reuses the earlier output.
        if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    78063552,
                    dirty,
                    -1,
                    "net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.compose.GoodsDetailImageSlidePremiumAdItemCompose.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GoodsDetailImageSlidePremiumAdItemCompose.kt:142)"
                )
            }
            // The click handler is created once and kept across recompositions
            var onClick = composer.rememberedValue()
            // Empty means nothing is stored yet, so this runs on first composition only.
            if (onClick === Composer.Empty) {
                onClick = ToggleStateLambda(toggleState)
                composer.updateRememberedValue(onClick)
            }
            Icon_53O_In0(
                R.drawable.ic_info,
                16.dp,
                onClick as () -> Unit,
                modifier,
                DravonixColor.primary04_0d7_KjU,
                false,
                false,
                composer,
                (dirty shl 9 and 7168) or 432,
                96
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
