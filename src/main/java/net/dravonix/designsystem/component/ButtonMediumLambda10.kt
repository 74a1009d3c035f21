/*
 * Stores fifteen button settings and, when called with a Composer and an Int, hands all of them
 * unchanged to btnTextMedium03Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Implements Function2<Composer, Int, Unit>, so an instance can stand in for that function type;
 * all captured values are fixed read-only vals.
 */
class ButtonMediumLambda10(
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
   * Many arguments share the type Int or Boolean, so reordering them here would compile silently
   * while feeding values into the wrong parameters.
   */
  override operator fun invoke(composer: Composer, resizerTrigger: Int): kotlin.Unit {
  btnTextMedium03Lambda1(text,  onClick, modifier, startIconRes, endIconRes, enabled, loading,
        selected, color,minWidth, minHeight,  interactionSource,
        cornerRadius, borderWidth, elevation,composer,resizerTrigger)}
}
