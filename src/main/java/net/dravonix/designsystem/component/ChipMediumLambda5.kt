package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Holds the captured arguments of the second medium filled square chip variant with an int
 * label and passes them on, together with the composer, when invoked.
 */
public class ChipMediumLambda5(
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
   * Forwards to the second filled square int-label callee in declaration order, composer and int
   * last. textRes, width and height are all Int, so a misordered argument would still compile but
   * pass the wrong value.
   */
  override fun invoke(p1: Composer, p2: Int) = chipFilledSquareMedium02_EoQKNkALambda1(onClick,
      textRes, modifier, backgroundColor, enabled, selected, checked, interactionSource,
      width, height, p1, p2)
}
