package net.dravonix.designsystem.internal.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.internal.button.ButtonColors.Companion.solid
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/** Sizes, paddings, shapes, text styles and the colour sets (01 to 07) of the buttons. */
object ButtonDefaults {
    fun buttonShape(size: ButtonSize, rounded: Boolean): Shape =
        if (rounded) RoundedCornerShape(50) else RoundedCornerShape(
            when (size) {
                ButtonSize.Large -> 8.dp
                ButtonSize.Medium, ButtonSize.SemiMedium -> 6.dp
                ButtonSize.Small -> 4.dp
            }
        )

    /** Vertical padding sets the height (52, 44, 36, 28); a side with an icon gets 2dp less. */
    fun buttonPaddings(size: ButtonSize, style: ButtonStyle, leadingIcon: Boolean, trailingIcon: Boolean): PaddingValues {
        val (horizontal, vertical) = when (size) {
            ButtonSize.Large -> 16.dp to 16.dp
            ButtonSize.Medium -> 14.dp to 12.dp
            ButtonSize.SemiMedium -> 12.dp to 9.dp
            ButtonSize.Small -> 8.dp to 6.dp
        }
        val side = if (style == ButtonStyle.Text) horizontal / 2 else horizontal
        return PaddingValues(
            start = if (leadingIcon) side - 2.dp else side,
            end = if (trailingIcon) side - 2.dp else side,
            top = vertical,
            bottom = vertical,
        )
    }

    @Composable
    fun buttonTextStyle(size: ButtonSize, style: ButtonStyle): TextStyle = when (size) {
        ButtonSize.Large -> DravonixFont.b1sb15
        ButtonSize.Medium -> DravonixFont.b2sb14
        ButtonSize.SemiMedium -> if (style == ButtonStyle.Text) DravonixFont.b3r13 else DravonixFont.b3sb13
        ButtonSize.Small -> if (style == ButtonStyle.Text) DravonixFont.b4r12 else DravonixFont.b4sb12
    }

    fun subIconSize(size: ButtonSize): Dp = when (size) {
        ButtonSize.Large -> 20.dp
        ButtonSize.Medium -> 18.dp
        ButtonSize.SemiMedium -> 16.dp
        ButtonSize.Small -> 14.dp
    }

    fun loadingIconSize(size: ButtonSize): Dp = subIconSize(size) + 4.dp

    /** Colour set n (1..7): the strong colour and its light tint. 05 and 06 are the neutral grays. */
    private fun accent(n: Int): Pair<Color, Color> = when (n) {
        1 -> DravonixColor.primary01 to DravonixColor.primary03
        2 -> DravonixColor.g100 to DravonixColor.g10
        3 -> DravonixColor.secondary01 to DravonixColor.secondary03
        4 -> DravonixColor.secondary04 to DravonixColor.secondary06
        5 -> DravonixColor.g80 to DravonixColor.g05
        6 -> DravonixColor.g100 to DravonixColor.g10
        else -> DravonixColor.mbs01 to DravonixColor.mbs02
    }

    /** The colours of style in set n; disabled buttons turn gray whatever the set. */
    fun colors(style: ButtonStyle, n: Int): ButtonColors {
        val (strong, tint) = accent(n)
        val white = DravonixColor.primary04
        val none = DravonixColor.transparent
        val outline = if (n == 5 || n == 6) DravonixColor.g30 else strong
        return when (style) {
            ButtonStyle.Filled -> ButtonColors(solid(strong), none, white, white, solid(DravonixColor.g20), none, DravonixColor.g50)
            ButtonStyle.FilledTonal -> ButtonColors(solid(tint), none, strong, strong, solid(DravonixColor.g10), none, DravonixColor.g50)
            ButtonStyle.Outline -> ButtonColors(solid(none), outline, strong, strong, solid(none), DravonixColor.g20, DravonixColor.g50)
            ButtonStyle.OutlineBg -> ButtonColors(solid(white), outline, strong, strong, solid(white), DravonixColor.g20, DravonixColor.g50)
            ButtonStyle.Text -> ButtonColors(solid(none), none, strong, strong, solid(none), none, DravonixColor.g50)
        }
    }
}
