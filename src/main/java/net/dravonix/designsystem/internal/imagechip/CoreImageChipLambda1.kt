/*
 * Keeps every argument of the regular image chip together with three captured ints. When invoked,
 * it passes them in field order, followed by the Composer and int it receives, to
 * restartCoreRegularImageChip.
 */
package net.dravonix.designsystem.internal.imagechip

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/** Recompose callback of the regular image chip. */
internal class CoreImageChipLambda1(
    val text: String?,
    val textRes: Int,
    val contentDescription: String?,
    val align: TextAlign?,
    val content: (@Composable () -> Unit)?,
    val iconRes: Int?,
    val tint: Color?,
    val enabled: Boolean,
    val selected: Boolean,
    val pressed: Boolean,
    val size: ImageChipSize,
    val interactionSource: MutableInteractionSource?,
    val modifier: Modifier,
    val onClick: (() -> Unit)?,
    val onLongClick: (() -> Unit)?,
    val changed0: Int,
    val changed1: Int,
    val changed2: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // onClick and onLongClick share a type, as do changed0 to changed2, so a swapped pair here
        // would still compile unnoticed.
        restartCoreRegularImageChip(
            text, textRes, contentDescription, align, content, iconRes, tint, enabled, selected, pressed,
            size, interactionSource, modifier, onClick, onLongClick, changed0, changed1, changed2,
            composer, changed
        )
    }
}
