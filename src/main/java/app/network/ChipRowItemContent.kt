/*
 * Renders one selectable option chip for each lazy-row index and lets a tap shift the row. Each
 * item remembers its own width and x-position states, which SizeAndPositionListener fills through
 * onGloballyPositioned whenever the chip is positioned. On a tap, ChipOffsetUpdater reads those
 * states, together with the shared chipOffsetState and containerWidthState, to work out the row
 * offset. A leading spacer separates chips, and unchanged items skip recomposition through the
 * dirty-bit check.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01

/**
 * chipOffsetState and containerWidthState are shared by every item, while the width and position
 * states for each chip are created inside invoke.
 */
class ChipRowItemContent(
    private val options: List<FilterOption>,
    private val usage: UsageSummary,
    private val spacing: Float,
    private val onOptionClick: (FilterOption) -> Unit,
    private val density: Density,
    private val threshold: Float,
    private val listState: LazyListState,
    private val endPadding: Float,
    private val chipOffsetState: MutableState<Float>,
    private val containerWidthState: MutableFloatState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (!composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(2039820996, dirty, -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
        }
        val option = options[index]
        composer.startReplaceGroup(-1819851709)
        // Unlike group chips, only usage and index decide the spacer: index 0 starts flush unless
        // something is selected.
        if (usage.isAnySelected() || index > 0) {
            composer.startReplaceGroup(-1819891204)
            HorizontalSpacer(spacing, null, composer, 6, 2)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1819817207)
            composer.endReplaceGroup()
        }
        // Both states are remembered for each item without keys, so they survive recomposition,
        // and the keyless listener keeps writing to the same instances that the updater reads.
        val itemWidthState = remember { mutableFloatStateOf(0f) }
        val positionState = remember { mutableFloatStateOf(0f) }
        val sizeModifier = Modifier.onGloballyPositioned(
            remember { SizeAndPositionListener(itemWidthState, positionState) }
        )
        chipOutlineSmall01(
            AppUtils.displayText(option.label),
            remember(
                onOptionClick, option, usage, density, index,
                threshold, listState, endPadding
            ) {
                ChipOffsetUpdater(
                    onOptionClick, option, usage, density, index,
                    threshold, listState, endPadding,
                    positionState, chipOffsetState,
                    itemWidthState, containerWidthState
                )
            },
            sizeModifier, option.count, null, null, null, null, null,
            false, option.selected, false, null, null, false,
            composer, 221568, 0, 31680
        )
        composer.endReplaceGroup()
        if (isTraceInProgress()) traceEventEnd()
    }
}
