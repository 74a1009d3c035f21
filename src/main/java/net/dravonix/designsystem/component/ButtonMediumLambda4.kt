/*
 * Stores fifteen button settings and, each time it is called with a Composer and an Int, passes
 * them unchanged to btnOutlineMedium04Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Implements Function2<Composer, Int, Unit>, so an instance can be handed around as a function
 * value; the captured fields are fixed at construction.
 */
class ButtonMediumLambda4(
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
   * Because several arguments share the type Int or Boolean, swapping any of them here would still
   * compile while giving the callee the wrong values.
   */
  override operator fun invoke(composer: Composer, resizerTrigger: Int): kotlin.Unit {
  btnOutlineMedium04Lambda1(text,  onClick, modifier, startIconRes, endIconRes, enabled,
        loading,
        selected, color,minWidth, minHeight,  interactionSource,
        cornerRadius, borderWidth, elevation,composer,resizerTrigger)}
}
