package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import net.dravonix.designsystem.internal.chip.ChipColors
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle

/**
 * Row content of the medium filled depth chip; passes the captured arguments on,
 * together with the row scope and the composer, when invoked.
 */
public class ChipMediumLambda6(
  public val size: ChipSize,
  public val depth: ChipStyle.FilledImageDepth,
  public val enabled: Boolean,
  public val selected: Boolean,
  public val colors: ChipColors,
  public val images: List<*>,
) : Function3<RowScope, Composer, Int, Unit> {
  /**
   * Invoked as row content, so the row scope comes before the composer and the int. The captured
   * fields go first in declaration order; the scope is not stored, it arrives with each call.
   */
  override fun invoke(
    p1: RowScope,
    p2: Composer,
    p3: Int,
  ) = chipFilledDepthMedium01Lambda7(size, depth, enabled, selected, colors, images, p1, p2,
      p3)
}
