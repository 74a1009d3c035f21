/*
 * Keeps one set of chip arguments and, whenever it is invoked with a Composer and an Int, forwards
 * all of them to chipFilledImageDepthLarge01_lambda2. No field is ever reassigned, so every
 * invocation passes identical captured values.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

internal class ChipLargeLambda22(
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val label: String,
    private val images: List<Int>,
    private val modifier: androidx.compose.ui.Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val pressed: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val `$changed`: Int,
    private val `$changed1`: Int,
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int) {
    // The eleven captured values come first in constructor order, then p1 and p2; swapping any two
    // would hand a value to the wrong parameter.
    chipFilledImageDepthLarge01_lambda2(onClick, onLongClick, label, images, modifier, enabled,
        selected, pressed, interactionSource, `$changed`, `$changed1`, p1, p2)
  }
}
