package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Holds the captured arguments of the medium filled depth chip and passes them on,
 * together with the composer, when invoked.
 */
public class ChipMediumLambda7(
  public val onClick: () -> Unit,
  public val onSecondaryClick: () -> Unit,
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
   * Forwards both click handlers in declaration order; as both are () -> Unit, swapping them would
   * compile but run the secondary action on the main click. Width and height are likewise both
   * Int.
   */
  override fun invoke(p1: Composer, p2: Int) = chipFilledDepthMedium01Lambda8(onClick,
      onSecondaryClick, images, modifier, enabled, selected, checked, interactionSource,
      width, height, p1, p2)
}
