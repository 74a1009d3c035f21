/*
 * Has the same constructor parameters as ChipLargeLambda23 and, on each invocation with a Composer
 * and an Int, forwards them unchanged to chipFilledSquareLarge02_EoQKNkA_lambda1 instead.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal class ChipLargeLambda6(
    private val onClick: () -> Unit,
    private val resId: Int,
    private val modifier: androidx.compose.ui.Modifier,
    private val color: Color?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val pressed: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val `$changed`: Int,
    private val `$changed1`: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int) {
    // A null color passes through unchanged, and p1 and p2 are appended after the two `$changed`
    // values.
    chipFilledSquareLarge02_EoQKNkA_lambda1(onClick, resId, modifier, color, enabled, selected,
        pressed, interactionSource, `$changed`, `$changed1`, p1, p2)
  }
}
