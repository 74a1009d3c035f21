/*
 * Stores fifteen button settings once and, each time it runs as a (Composer, Int) -> Unit
 * function, hands them plus the Composer and Int to btnOutlineSemiMedium02_bdlBdDU_lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ButtonSemiMediumLambda54(
  private val label: String,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val startIconRes: Int?,
  private val endIconRes: Int?,
  private val enabled: Boolean,
  private val loading: Boolean,
  private val fullWidth: Boolean,
  private val color: Color,
  private val minWidth: Int,
  private val minHeight: Int,
  private val interactionSource: MutableInteractionSource,
  private val horizontalPadding: Int,
  private val verticalPadding: Int,
  private val iconSpacing: Int,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(p1: Composer, p2: Int) {
    // Same-typed arguments such as the Int sizes and Int? icon ids rely purely on this order, so a
    // swap would go unnoticed at compile time; the call arguments close the list.
    btnOutlineSemiMedium02_bdlBdDU_lambda1(label, onClick, modifier, startIconRes, endIconRes,
        enabled, loading, fullWidth, color, minWidth, minHeight, interactionSource,
        horizontalPadding, verticalPadding, iconSpacing, p1, p2)
  }
}
