/*
 * Captures the image chip layout's enabled, selected and pressed flags, its sizes, paddings and
 * colors, the interaction source, modifier, click handler, row content and two ints. Invoking it
 * forwards all of them to restartCoreImageChipLayout, followed by the Composer and int it is
 * given.
 */
package net.dravonix.designsystem.internal.imagechip

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recompose callback of the image chip layout. */
internal class CoreImageChipLambda5(
    val enabled: Boolean,
    val selected: Boolean,
    val pressed: Boolean,
    val sizes: ImageChipSizes,
    val paddings: ImageChipPaddings,
    val colors: ImageChipColors,
    val interactionSource: MutableInteractionSource?,
    val modifier: Modifier,
    val onClick: (() -> Unit)?,
    val content: @Composable RowScope.() -> Unit,
    val changed0: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // interactionSource and onClick are passed exactly as held, including null.
        restartCoreImageChipLayout(
            enabled, selected, pressed, sizes, paddings, colors, interactionSource, modifier, onClick, content,
            changed0, changed1, composer, changed
        )
    }
}
