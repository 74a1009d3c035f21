/*
 * Captures all fifteen arguments of one btnTextRoundMedium01Recompose call so that call can be run
 * again later with only a Composer and an Int supplied.
 */
package net.dravonix.designsystem.component

/**
 * All fields are private vals, so each invocation replays the same values; new arguments require a
 * new instance.
 */
class ButtonRoundMediumLambda50(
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
   * Arguments go across by position, so swapping width and height, or changed and changed1, would
   * still compile; composer and force come last.
   */
  override operator fun invoke(composer: androidx.compose.runtime.Composer, force: kotlin.Int): kotlin.Unit
      = btnTextRoundMedium01Recompose(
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
