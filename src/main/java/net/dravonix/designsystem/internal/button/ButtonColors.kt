package net.dravonix.designsystem.internal.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A button's colours when enabled and when disabled. */
@Immutable
class ButtonColors(
    private val background: Brush,
    private val outline: Color,
    private val content: Color,
    private val icon: Color,
    private val disabledBackground: Brush,
    private val disabledOutline: Color,
    private val disabledContent: Color,
) {
    @Composable
    fun backgroundColor(enabled: Boolean): State<Brush> =
        rememberUpdatedState(if (enabled) background else disabledBackground)

    @Composable
    fun outlineColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) outline else disabledOutline)

    @Composable
    fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) content else disabledContent)

    @Composable
    fun iconColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) icon else disabledContent)

    companion object {
        fun solid(color: Color): Brush = SolidColor(color)
    }
}
