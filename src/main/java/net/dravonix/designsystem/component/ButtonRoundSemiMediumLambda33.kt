/*
 * Captures the full argument list of btnFilledRoundSemiMedium01 so the call can be run again later
 * through this Composer-and-Int function.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Fields are read-only, so every invocation forwards exactly what was passed at construction.
 */
class ButtonRoundSemiMediumLambda33(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val width: Int?,
    private val height: Int?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val loading: Boolean,
    private val color: Color?,
    private val typeIndex: Int,
    private val sizeIndex: Int,
    private val interactionSource: MutableInteractionSource,
    private val `$changed`: Int,
    private val `$changed1`: Int,
    private val `$changed2`: Int
) : Function2<Composer, Int, Unit> {
  /**
   * Forwards fields in their declared order and places p1 and p2 at the end; no value is checked
   * or altered.
   */
  public override operator fun invoke(p1: Composer, p2: Int): Unit {
    return btnFilledRoundSemiMedium01(text, onClick, modifier, width, height, enabled, selected,
        loading, color, typeIndex, sizeIndex, interactionSource, `$changed`, `$changed1`,
        `$changed2`, p1, p2)
  }
}
