/*
 * Captures fifteen button settings and, whenever called with a Composer and an Int, hands them
 * unchanged to btnFilledMedium04Lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Implementing Function2<Composer, Int, Unit> lets an instance be passed and invoked later as a
 * function; its fields are read-only and set once.
 */
class ButtonMediumLambda44(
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
   * The call keeps field order and appends composer and resizerTrigger; same-typed Int and Boolean
   * arguments mean a swap here would compile but misplace values.
   */
  override operator fun invoke(composer: Composer, resizerTrigger: Int): kotlin.Unit {
  btnFilledMedium04Lambda1(text,  onClick, modifier, startIconRes, endIconRes, enabled, loading,
        selected, color,minWidth, minHeight,  interactionSource,
        cornerRadius, borderWidth, elevation,composer,resizerTrigger)}
}
