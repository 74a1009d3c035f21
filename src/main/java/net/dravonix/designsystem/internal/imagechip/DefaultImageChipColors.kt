/*
 * Maps a chip's enabled and selected flags to its background, text and image colors. Each color is
 * wrapped by rememberUpdatedState, so the returned State object stays the same across
 * recompositions while its value follows the latest flags. A disabled chip gets the same three
 * colors whether or not it is selected.
 */
package net.dravonix.designsystem.internal.imagechip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import net.dravonix.designsystem.theme.DravonixColor

private class DefaultImageChipColors : ImageChipColors {

    @Composable
    @Stable
    override fun backgroundColor(enabled: Boolean, selected: Boolean): State<Color> {
        // A disabled but selected chip also gets b5; only the combination of enabled and selected
        // yields g100.
        val color = if (enabled && selected) DravonixColor.g100 else DravonixColor.b5
        return rememberUpdatedState(color)
    }

    @Composable
    @Stable
    override fun textColor(enabled: Boolean, selected: Boolean): State<Color> {
        // Three cases: enabled=true, selected=true gives primary04; enabled=true, selected=false
        // gives g80; any disabled chip gives g50.
        val color = if (enabled && selected) {
            DravonixColor.primary04
        } else if (enabled && !selected) {
            DravonixColor.g80
        } else {
            DravonixColor.g50
        }
        return rememberUpdatedState(color)
    }

    @Composable
    @Stable
    override fun imageColor(enabled: Boolean, selected: Boolean): State<Color> {
        // An enabled chip is transparent whether or not it is selected, while enabled=false gives
        // w40.
        val color = if (enabled && selected) {
            DravonixColor.transparent
        } else if (enabled && !selected) {
            DravonixColor.transparent
        } else {
            DravonixColor.w40
        }
        return rememberUpdatedState(color)
    }
}
