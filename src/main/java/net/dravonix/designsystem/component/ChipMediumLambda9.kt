package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Holds the captured arguments of the medium filled image depth chip and passes them on,
 * together with the composer, when invoked.
 */
public class ChipMediumLambda9(
  public val onClick: () -> Unit,
  public val onSecondaryClick: () -> Unit,
  public val label: String,
  public val images: List<*>,
  public val modifier: Modifier,
  public val enabled: Boolean,
  public val selected: Boolean,
  public val checked: Boolean,
  public val interactionSource: MutableInteractionSource,
  public val width: Int,
  public val height: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Forwards both click handlers first; they share a type, so swapping them compiles but exchanges
   * the actions. Here label comes before images, the reverse of the row content's order, so each
   * list must match its own callee.
   */
  override fun invoke(p1: Composer, p2: Int) = chipFilledImageDepthMedium01Lambda2(onClick,
      onSecondaryClick, label, images, modifier, enabled, selected, checked,
      interactionSource, width, height, p1, p2)
}
