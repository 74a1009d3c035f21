/*
 * Holds fifteen button settings and, on each call with a Composer and an Int, passes them
 * unchanged to btnOutlineMedium05Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * An instance can be stored and handed wherever a Function2<Composer, Int, Unit> is expected, and
 * every field is a read-only val.
 */
class ButtonMediumLambda0(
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
   * Several parameters share the type Int or Boolean, so a swapped argument here would still
   * compile but put a value in the wrong slot.
   */
  override operator fun invoke(composer: Composer, resizerTrigger: Int): kotlin.Unit {
  btnOutlineMedium05Lambda1(text,  onClick, modifier, startIconRes, endIconRes, enabled,
        loading,
        selected, color,minWidth, minHeight,  interactionSource,
        cornerRadius, borderWidth, elevation,composer,resizerTrigger)}
}
