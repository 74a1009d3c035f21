/*
 * Holds a complete argument set for btnOutlineBgRoundMedium06Recompose and replays that exact call
 * each time it is invoked with a Composer and an Int.
 */
package net.dravonix.designsystem.component

/**
 * Every field is an immutable private val, so callers cannot alter what the next invocation
 * forwards.
 */
class ButtonRoundMediumLambda56(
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
   * The stored flags changed, changed1 and defaultFlags travel untouched, while composer and force
   * are the only per-call inputs appended after them.
   */
  override operator fun invoke(composer: androidx.compose.runtime.Composer, force: kotlin.Int): kotlin.Unit
      = btnOutlineBgRoundMedium06Recompose(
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
