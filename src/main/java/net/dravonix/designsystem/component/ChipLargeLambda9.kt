/*
 * Has the same constructor parameters as ChipLargeLambda7 but forwards them, together with each
 * received RowScope, Composer and Int, to chipFilledDepthLarge01_lambda7.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import net.dravonix.designsystem.internal.chip.ChipColors
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle

internal class ChipLargeLambda9(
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
    // The argument order matches ChipLargeLambda7 exactly; only the target function differs.
    chipFilledDepthLarge01_lambda7(size, depth, enabled, selected, colors, images, p1, p2, p3)
  }
}
