/*
 * Carries the size, style, colours, image list, text, and selected and enabled flags for a chip's
 * row content, in an object invoked with a RowScope, a Composer and an Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import net.dravonix.designsystem.internal.chip.ChipColors
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle

// Row content of chipFilledImageDepthSmall01.
class ChipSmallLambda12(
    val size: ChipSize,
    val style: ChipStyle.FilledImageDepth,
    val selected: Boolean,
    val enabled: Boolean,
    val colors: ChipColors,
    val images: List<String>,
    val text: String,
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * Captured values go first, and the call's own rowScope, composer and changedFlags go last.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, changedFlags: Int): Unit =
        `chipFilledImageDepthSmall01$lambda$1`(size, style, selected, enabled, colors, images, text, rowScope, composer, changedFlags)
}
