package net.dravonix.designsystem.internal.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixFont

/** A chip's look: round filled or outlined, or square (bold: semibold text). */
enum class ChipStyle { Filled, Outline, Square, SquareBold, FilledImageDepth, OutlineImage }

/** Chip heights 32, 36 and 40dp. */
enum class ChipSize { Small, Medium, Large }

/**
 * A chip's colours: a selected chip takes the filled set, an unselected one the outline set, a
 * disabled one the soft set. Each set has a container (fill), content (text and icons) and border.
 */
@Immutable
class ChipColors(
    private val outlineContainer: Color,
    private val filledContainer: Color,
    private val softContainer: Color,
    private val outlineContent: Color,
    private val filledContent: Color,
    private val softContent: Color,
    private val outlineBorder: Color,
    private val filledBorder: Color,
    private val softBorder: Color,
) {
    @Composable
    fun backgroundColor(enabled: Boolean, selected: Boolean): State<Color> =
        rememberUpdatedState(pick(enabled, selected, outlineContainer, filledContainer, softContainer))

    @Composable
    fun contentColor(enabled: Boolean, selected: Boolean): State<Color> =
        rememberUpdatedState(pick(enabled, selected, outlineContent, filledContent, softContent))

    @Composable
    fun outlineColor(enabled: Boolean, selected: Boolean): State<Color> =
        rememberUpdatedState(pick(enabled, selected, outlineBorder, filledBorder, softBorder))

    /** The same colours with every container replaced by container, unless it is null or Unspecified. */
    fun withContainer(container: Color?): ChipColors =
        if (container == null || container == Color.Unspecified) this
        else ChipColors(container, container, container, outlineContent, filledContent, softContent, outlineBorder, filledBorder, softBorder)

    private fun pick(enabled: Boolean, selected: Boolean, outline: Color, filled: Color, soft: Color) = when {
        !enabled -> soft
        selected -> filled
        else -> outline
    }
}

/** Shapes, sizes, paddings, text styles and colours of the chips. */
object ChipDefaults {
    fun chipShape(style: ChipStyle): Shape = when (style) {
        ChipStyle.Square, ChipStyle.SquareBold -> RoundedCornerShape(4.dp)
        else -> RoundedCornerShape(50)
    }

    fun chipMinSize(size: ChipSize): Dp = when (size) {
        ChipSize.Small -> 32.dp
        ChipSize.Medium -> 36.dp
        ChipSize.Large -> 40.dp
    }

    /** Selected and bold chips use the semibold style of their size. */
    @Composable
    fun chipTextStyle(size: ChipSize, style: ChipStyle, selected: Boolean, enabled: Boolean): TextStyle {
        val bold = (selected && enabled) || style == ChipStyle.SquareBold
        return when (size) {
            ChipSize.Small -> if (bold) DravonixFont.b3sb13 else DravonixFont.b3r13
            ChipSize.Medium -> if (bold) DravonixFont.b2sb14 else DravonixFont.b2r14
            ChipSize.Large -> if (bold) DravonixFont.b1sb15 else DravonixFont.b1r15
        }
    }

    /**
     * 12dp at the sides (8dp next to an icon), none for an icon-only chip; a multi-line label
     * gets vertical room. textWeight is kept for callers; the paddings don't depend on it.
     */
    fun chipPaddings(
        size: ChipSize,
        style: ChipStyle,
        startIcon: Boolean,
        endIcon: Boolean,
        iconOnly: Boolean,
        textWeight: FontWeight?,
        lineSingle: Boolean,
    ): PaddingValues {
        if (iconOnly) return PaddingValues(0.dp)
        val side = if (size == ChipSize.Small) 12.dp else 14.dp
        val vertical = if (lineSingle) 0.dp else 6.dp
        return PaddingValues(
            start = if (startIcon) side - 4.dp else side,
            end = if (endIcon) side - 4.dp else side,
            top = vertical,
            bottom = vertical,
        )
    }

    fun colors(
        outlineContainerColor: Color,
        filledContainerColor: Color,
        softContainerColor: Color,
        outlineContentColor: Color,
        falledContentColor: Color,
        softContentColor: Color,
        outlineDisabledColor: Color,
        filledDisabledColor: Color,
        softDisabledColor: Color,
    ) = ChipColors(
        outlineContainerColor, filledContainerColor, softContainerColor,
        outlineContentColor, falledContentColor, softContentColor,
        outlineDisabledColor, filledDisabledColor, softDisabledColor,
    )
}
