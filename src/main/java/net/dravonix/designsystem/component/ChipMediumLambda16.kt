/*
 * Captures size, a FilledImageDepth style, flags, colors and items. Invoking it with a RowScope,
 * Composer and Int calls chipFilledDepthMedium01$lambda$1 with those stored values first.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import net.dravonix.designsystem.internal.chip.ChipColors
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle

class ChipMediumLambda16(
    val size: ChipSize,
    val style: ChipStyle.FilledImageDepth,
    val selected: Boolean,
    val enabled: Boolean,
    val colors: ChipColors,
    val items: List<*>
) : (RowScope, Composer, Int) -> Unit {
    /**
     * The RowScope comes from the caller on each invoke, so the same object runs in whichever row
     * scope is supplied.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, updateFlags: Int) {
        `chipFilledDepthMedium01$lambda$1`(size, style, selected, enabled, colors, items, rowScope, composer, updateFlags)
    }
}
