/*
 * Keeps fifteen button settings and, on each invocation with a Composer and an Int, forwards them
 * without change to btnFilledTonalMedium06Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Because it implements Function2<Composer, Int, Unit>, an instance can be passed anywhere that
 * function type is taken; its fields are read-only and set only at construction.
 */
class ButtonMediumLambda11(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val startIconRes: Int?,
    val endIconRes: Int?,
    val enabled: Boolean,
    val loading: Boolean,
    val selected: Boolean,
    val color: Color?,
    val minWidth: Int,
    val minHeight: Int,
    val interactionSource: MutableInteractionSource,
    val cornerRadius: Int,
    val borderWidth: Int,
    val elevation: Int
) : Function2<Composer, Int, kotlin.Unit> {
  /**
   * The order mirrors the field list, then composer and resizerTrigger; the Int and Boolean
   * parameters are interchangeable to the compiler, so a swap would go unnoticed.
   */
  override operator fun invoke(composer: Composer, resizerTrigger: Int): kotlin.Unit {
  btnFilledTonalMedium06Lambda1(text,  onClick, modifier, startIconRes, endIconRes, enabled,
        loading,
        selected, color,minWidth, minHeight,  interactionSource,
        cornerRadius, borderWidth, elevation,composer,resizerTrigger)}
}
