/*
 * Captures click and long-click handlers plus an image list, and forwards them unchanged to
 * chipFilledDepthLarge01_lambda2 on every invocation with a Composer and an Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

internal class ChipLargeLambda8(
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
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
    // These arguments match ChipLargeLambda22 except that no label is captured or passed, so the
    // two targets cannot share one argument list.
    chipFilledDepthLarge01_lambda2(onClick, onLongClick, images, modifier, enabled, selected,
        pressed, interactionSource, `$changed`, `$changed1`, p1, p2)
  }
}
