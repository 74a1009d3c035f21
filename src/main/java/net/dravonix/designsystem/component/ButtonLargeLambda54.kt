/*
 * Holds a snapshot of btnTextLarge01's arguments and, as a (Composer, Int) function, sends that
 * snapshot together with the composer it is given into the button's lambda in ButtonLargeKt.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Holds the arguments of btnTextLarge01 and hands them, with the composer, to its lambda in ButtonLargeKt.
class ButtonLargeLambda54(
  val text: String?,
  val onClick: Function0<Unit>,
  val modifier: Modifier?,
  val iconStart: Int?,
  val iconEnd: Int?,
  val enabled: Boolean,
  val loading: Boolean,
  val fullWidth: Boolean,
  val color: Color?,
  val horizontalPadding: Int,
  val verticalPadding: Int,
  val interactionSource: MutableInteractionSource?,
  val `$changed`: Int,
  val `$changed1`: Int,
  val `$default`: Int
) : (Composer, Int) -> Unit {
  /**
   * Every invocation uses the captured fields unchanged, and only composer and force arrive fresh
   * from the caller.
   */
  override operator fun invoke(composer: Composer, force: Int) {
    // The match is by position only, so the two paddings or the three trailing Int fields would
    // still compile if reordered, with their values misplaced.
    ButtonLargeKt.`btnTextLarge01_bdlBdDU$lambda$1`(
      text,
      onClick,
      modifier,
      iconStart,
      iconEnd,
      enabled,
      loading,
      fullWidth,
      color,
      horizontalPadding,
      verticalPadding,
      interactionSource,
      `$changed`,
      `$changed1`,
      `$default`,
      composer,
      force
    )
  }
}
