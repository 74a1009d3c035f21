package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import net.dravonix.designsystem.internal.chip.ChipColors
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle

/**
 * Row content of the medium filled image depth chip; passes the captured arguments on,
 * together with the row scope and the composer, when invoked.
 */
public class ChipMediumLambda8(
  public val size: ChipSize,
  public val depth: ChipStyle.FilledImageDepth,
  public val enabled: Boolean,
  public val selected: Boolean,
  public val colors: ChipColors,
  public val images: List<*>,
  public val label: String,
) : Function3<RowScope, Composer, Int, Unit> {
  /**
   * Invoked as row content; the row scope arrives per call ahead of the composer and int. Unlike
   * the plain depth variant, this one also passes the label, placed after the images.
   */
  override fun invoke(
    p1: RowScope,
    p2: Composer,
    p3: Int,
  ) = chipFilledImageDepthMedium01Lambda1(size, depth, enabled, selected, colors, images,
      label, p1, p2, p3)
}
