package net.dravonix.designsystem.internal.placeholderimage

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor

/** The placeholder icon, its tint, the background and the icon size for each state. */
object PlaceholderImageDefaults {
    /** Products get the empty-box icon, stores the home icon. */
    fun placeholder(state: PlaceholderState): Int = when (state) {
        PlaceholderState.GOODS -> R.drawable.ic_empty40
        PlaceholderState.STORE -> R.drawable.ic_home_filled
    }

    fun placeholderColor(colorState: PlaceholderColorState): Color = when (colorState) {
        PlaceholderColorState.WHITE -> DravonixColor.g30
        PlaceholderColorState.GRAY -> DravonixColor.g40
    }

    fun backgroundColor(colorState: PlaceholderColorState): Color = when (colorState) {
        PlaceholderColorState.WHITE -> DravonixColor.primary04
        PlaceholderColorState.GRAY -> DravonixColor.g10
    }

    /** A square icon of a third of the shorter side of the image's bounds. */
    fun placeholderSize(bounds: Pair<Dp, Dp>): Pair<Dp, Dp> {
        val side = minOf(bounds.first, bounds.second) / 3
        return side to side
    }
}
