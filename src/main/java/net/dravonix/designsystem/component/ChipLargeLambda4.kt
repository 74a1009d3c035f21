/*
 * Supplies content that runs inside a row: it is invoked with a RowScope, a Composer and an Int,
 * and forwards those after its captured size, outline style, flags, colors and labels to
 * chipOutlineImageLarge01_UJcuuzM_lambda2.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import net.dravonix.designsystem.internal.chip.ChipColors
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle

internal class ChipLargeLambda4(
    private val size: ChipSize,
    private val style: ChipStyle.Outline,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val textAlign: TextAlign,
    private val colors: ChipColors,
    private val label: String,
    private val subLabel: String?,
) : Function3<RowScope, Composer, Int, Unit> {
  public override operator fun invoke(
    p1: RowScope,
    p2: Composer,
    p3: Int,
  ) {
    // Unlike the two-argument classes, no `$changed` values are captured; subLabel may be null and
    // is passed on unchanged, and the RowScope comes before the Composer and Int.
    chipOutlineImageLarge01_UJcuuzM_lambda2(size, style, enabled, selected, textAlign, colors, label,
        subLabel, p1, p2, p3)
  }
}
