package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Holds the captured arguments of the medium filled chip variant with an int label
 * and passes them on, together with the composer, when invoked.
 */
public class ChipMediumLambda24(
  public val onClick: () -> Unit,
  public val textRes: Int,
  public val modifier: Modifier,
  public val backgroundColor: Color?,
  public val enabled: Boolean,
  public val selected: Boolean,
  public val checked: Boolean,
  public val interactionSource: MutableInteractionSource,
  public val width: Int,
  public val height: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Forwards the fields in declaration order, then the composer and the int. Width and height are
   * both Int and adjacent, so swapping them still compiles but passes the wrong dimensions;
   * textRes is an Int too.
   */
  override fun invoke(p1: Composer, p2: Int) = chipFilledMedium01_EoQKNkALambda1(onClick,
      textRes, modifier, backgroundColor, enabled, selected, checked, interactionSource,
      width, height, p1, p2)
}
