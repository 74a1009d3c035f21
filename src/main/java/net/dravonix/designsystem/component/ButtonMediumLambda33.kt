/*
 * Captures fifteen button settings and, on each call with a Composer and an Int, forwards them as
 * they are to btnOutlineBgMedium05Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * As a Function2<Composer, Int, Unit>, an instance can be stored and invoked later as a function
 * value; all fields are read-only vals.
 */
class ButtonMediumLambda33(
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
   * Field order is kept, followed by composer and resizerTrigger; since many parameters are Int or
   * Boolean, a misplaced argument would compile but change the result.
   */
  override operator fun invoke(composer: Composer, resizerTrigger: Int): kotlin.Unit {
  btnOutlineBgMedium05Lambda1(text,  onClick, modifier, startIconRes, endIconRes, enabled,
        loading,
        selected, color,minWidth, minHeight,  interactionSource,
        cornerRadius, borderWidth, elevation,composer,resizerTrigger)}
}
