/*
 * Wraps a fixed argument list for btnFilledTonalRoundMedium05Recompose in a Function2, so the call
 * can be repeated from just a Composer and an Int.
 */
package net.dravonix.designsystem.component

/**
 * Nullable startIcon and endIcon are stored as given; whether null means no icon is decided by the
 * target function.
 */
class ButtonRoundMediumLambda52(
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
   * Order mirrors the target's parameter list; because several neighbours share a type, a
   * misordered pair such as width and height would go unnoticed by the compiler.
   */
  override operator fun invoke(composer: androidx.compose.runtime.Composer, force: kotlin.Int): kotlin.Unit
      = btnFilledTonalRoundMedium05Recompose(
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
