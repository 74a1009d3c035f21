/*
 * Keeps every argument for one btnTextRoundMedium06Recompose call and forwards them unchanged,
 * adding the Composer and Int handed to invoke.
 */
package net.dravonix.designsystem.component

/**
 * Construction is the only place values enter; the instance holds them for as long as it is
 * referenced.
 */
class ButtonRoundMediumLambda53(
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
   * Each call passes all fifteen stored values positionally, then composer and force; the three
   * trailing Int flags are never recomputed here.
   */
  override operator fun invoke(composer: androidx.compose.runtime.Composer, force: kotlin.Int): kotlin.Unit
      = btnTextRoundMedium06Recompose(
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
