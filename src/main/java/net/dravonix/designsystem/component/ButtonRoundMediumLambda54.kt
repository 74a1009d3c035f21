/*
 * Freezes one argument set for btnFilledRoundMedium03Recompose and re-issues the call whenever
 * invoked with a Composer and an Int.
 */
package net.dravonix.designsystem.component

/**
 * Color, width and height are captured once; a different size or tint needs a fresh object rather
 * than a mutation.
 */
class ButtonRoundMediumLambda54(
    private val text: kotlin.String,
    private val onClick: kotlin.Function0<kotlin.Unit>,
    private val modifier: androidx.compose.ui.Modifier,
    private val startIcon: kotlin.Int?,
    private val endIcon: kotlin.Int?,
    private val isEnabled: kotlin.Boolean,
    private val isSelected: kotlin.Boolean,
    private val isFocused: kotlin.Boolean,
    private val color: androidx.compose.ui.graphics.Color,
    private val width: kotlin.Int,
    private val height: kotlin.Int,
    private val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    private val changed: kotlin.Int,
    private val changed1: kotlin.Int,
    private val defaultFlags: kotlin.Int,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
  /**
   * Forwarding is purely positional, so keep argument order matched to
   * btnFilledRoundMedium03Recompose; swapping same-typed values such as changed and changed1 still
   * compiles.
   */
  override operator fun invoke(composer: androidx.compose.runtime.Composer, force: kotlin.Int): kotlin.Unit
      = btnFilledRoundMedium03Recompose(
          text,
          onClick,
          modifier,
          startIcon,
          endIcon,
          isEnabled,
          isSelected,
          isFocused,
          color,
          width,
          height,
          interactionSource,
          changed,
          changed1,
          defaultFlags,
          composer,
          force,
        )
}
