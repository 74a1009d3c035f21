/*
 * Runs as row content: each invocation with a RowScope, a Composer and an Int forwards the
 * captured size, depth style, flags, colors and image list to chipFilledDepthLarge01_lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import net.dravonix.designsystem.internal.chip.ChipColors
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle

internal class ChipLargeLambda7(
    private val size: ChipSize,
    private val depth: ChipStyle.FilledImageDepth,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val colors: ChipColors,
    private val images: List<Int>,
) : Function3<RowScope, Composer, Int, Unit> {
  public override operator fun invoke(
    p1: RowScope,
    p2: Composer,
    p3: Int,
  ) {
    // The images list is handed on as the same instance, with no copy made here, and the three
    // received arguments always come last.
    chipFilledDepthLarge01_lambda1(size, depth, enabled, selected, colors, images, p1, p2, p3)
  }
}
