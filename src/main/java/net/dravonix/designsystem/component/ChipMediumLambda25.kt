/*
 * Has the same eighteen fields, in the same order, as ChipMediumLambda23, but sends them to the
 * outline square medium chip function. Each invoke passes the values captured at construction,
 * because no field can be reassigned afterwards.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * Holds the captured arguments of the medium outline square chip and passes them on,
 * together with the composer, when invoked.
 */
public class ChipMediumLambda25(
  public val onClick: () -> Unit,
  public val text: String,
  public val modifier: Modifier,
  public val leadingIcon: Int?,
  public val trailingIcon: Int?,
  public val backgroundColor: Color?,
  public val contentColor: Color?,
  public val onLeadingIconClick: () -> Unit,
  public val onTrailingIconClick: () -> Unit,
  public val enabled: Boolean,
  public val selected: Boolean,
  public val checked: Boolean,
  public val interactionSource: MutableInteractionSource,
  public val textAlign: TextAlign?,
  public val hasBorder: Boolean,
  public val width: Int,
  public val height: Int,
  public val padding: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The composer and the int always come after padding, the last captured field. A new field must
   * therefore go into the constructor and into this call at matching positions ahead of them.
   * Otherwise, wherever the types still line up, every later argument shifts by one without a
   * compile error.
   */
  override fun invoke(p1: Composer, p2: Int) = chipOutlineSquareMedium01_rZT8LakLambda1(
      onClick, text, modifier, leadingIcon, trailingIcon, backgroundColor, contentColor,
      onLeadingIconClick, onTrailingIconClick, enabled, selected, checked,
      interactionSource, textAlign, hasBorder, width, height, padding, p1, p2)
}
