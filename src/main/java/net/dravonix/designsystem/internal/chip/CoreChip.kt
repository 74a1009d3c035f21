/*
 * Draws design-system chips in three variants: a text chip with optional side icons, an icon-only
 * chip, and a chip with caller-supplied row content and an optional trailing icon. Each variant
 * reads its content color from ChipColors and hands its own row content to CoreChipLayout.
 * CoreChipLayout owns the shared frame: shape, border, minimum size, background, optional click
 * handling and size-dependent padding. The icon flags passed to it only steer padding and row
 * arrangement; the icons themselves are drawn by the variant's content function. ChipImage stands
 * apart as a 12dp circular avatar that falls back to a grey disc.
 */
package net.dravonix.designsystem.internal.chip

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.singleClickable

/**
 * Derives hasStartIcon and hasEndIcon from whether the icon ids are non-null, so
 * ChipDefaults.chipPaddings can shrink or grow the side padding to fit them. Click handlers for
 * the icons are separate from the chip's own onClick.
 */
@Composable
internal fun CoreRegularChip(
    onClick: () -> Unit,
    text: String,
    textAlign: TextAlign?,
    singleLine: Boolean,
    startIcon: Int?,
    endIcon: Int?,
    startIconColor: Color?,
    endIconColor: Color?,
    onStartIconClick: (() -> Unit)?,
    onEndIconClick: (() -> Unit)?,
    clickable: Boolean,
    selected: Boolean,
    enabled: Boolean,
    style: ChipStyle,
    size: ChipSize,
    colors: ChipColors,
    source: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    val textStyle: TextStyle = ChipDefaults.chipTextStyle(size, style, selected, enabled)
    // Delegating with `by` reads the State returned by ChipColors, so a change in enabled or
    // selected colors recomposes this chip with the new tint and text color.
    val contentColor: Color by colors.contentColor(enabled, selected)
    CoreChipLayout(
        onClick = onClick,
        clickable = clickable,
        selected = selected,
        enabled = enabled,
        style = style,
        size = size,
        colors = colors,
        hasStartIcon = startIcon != null,
        hasEndIcon = endIcon != null,
        iconOnly = false,
        singleLine = singleLine,
        source = source,
        modifier = modifier,
    ) {
        RegularContent(
            text = text,
            style = textStyle,
            textAlign = textAlign,
            singleLine = singleLine,
            startIcon = startIcon,
            endIcon = endIcon,
            startIconColor = startIconColor,
            endIconColor = endIconColor,
            onStartIconClick = onStartIconClick,
            onEndIconClick = onEndIconClick,
            enabled = enabled,
            contentColor = contentColor,
        )
    }
}

/**
 * Setting iconOnly to true makes the layout centre the row and ignore the side-icon flags when
 * picking padding. singleLine is irrelevant here because no text is drawn.
 */
@Composable
internal fun CoreIconOnlyChip(
    onClick: () -> Unit,
    icon: Int,
    color: Color?,
    clickable: Boolean,
    selected: Boolean,
    enabled: Boolean,
    style: ChipStyle,
    size: ChipSize,
    colors: ChipColors,
    source: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    val contentColor: Color by colors.contentColor(enabled, selected)
    CoreChipLayout(
        onClick = onClick,
        clickable = clickable,
        selected = selected,
        enabled = enabled,
        style = style,
        size = size,
        colors = colors,
        hasStartIcon = false,
        hasEndIcon = false,
        iconOnly = true,
        singleLine = false,
        source = source,
        modifier = modifier,
    ) {
        IconOnlyContent(
            icon = icon,
            color = color,
            contentColor = contentColor,
        )
    }
}

/**
 * Passing showIcon as hasEndIcon lets the padding reserve room for the trailing icon only when it
 * is actually drawn. The default interaction source is remembered per call site, so ripple state
 * survives recomposition.
 */
@Composable
internal fun CoreCustomChip(
    onClick: () -> Unit,
    onIconClick: () -> Unit,
    icon: Int,
    showIcon: Boolean,
    clickable: Boolean,
    selected: Boolean,
    enabled: Boolean,
    style: ChipStyle,
    size: ChipSize,
    colors: ChipColors,
    spacing: Dp,
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    val contentColor: Color by colors.contentColor(enabled, selected)
    CoreChipLayout(
        onClick = onClick,
        clickable = clickable,
        selected = selected,
        enabled = enabled,
        style = style,
        size = size,
        colors = colors,
        hasStartIcon = false,
        hasEndIcon = showIcon,
        iconOnly = false,
        singleLine = false,
        source = source,
        modifier = modifier,
    ) {
        DepthContent(
            onIconClick = onIconClick,
            icon = icon,
            showIcon = showIcon,
            enabled = enabled,
            tint = contentColor,
            spacing = spacing,
            content = content,
        )
    }
}

/**
 * Computes shape, minimum size, colors and padding from style and size, then wraps the variant
 * content in a centred Box and a padded Row.
 */
@Composable
private fun CoreChipLayout(
    onClick: () -> Unit,
    hasStartIcon: Boolean,
    hasEndIcon: Boolean,
    iconOnly: Boolean,
    clickable: Boolean,
    selected: Boolean,
    enabled: Boolean,
    style: ChipStyle,
    size: ChipSize,
    colors: ChipColors,
    singleLine: Boolean,
    source: MutableInteractionSource,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    val chipShape: Shape = ChipDefaults.chipShape(style)
    val chipMinSize: Dp = ChipDefaults.chipMinSize(size)
    // Only the font weight of this style is used, as an input to chipPaddings.
    val textStyle = ChipDefaults.chipTextStyle(size, style, selected, enabled)
    val backgroundColor: Color by colors.backgroundColor(enabled, selected)
    val outlineColor: Color by colors.outlineColor(enabled, selected)
    // Modifier order matters: clip comes first so the background and ripple stay inside the shape,
    // then the 1dp border, then the minimum size. The minimum is the same value for width and
    // height, so an icon-only chip is at least square. Background and click handling come last so
    // they cover the whole sized box.
    Box(
        modifier = modifier
            .clip(chipShape)
            .outlineBorderOrNothing(
                enableBorder = true,
                color = outlineColor,
                shape = chipShape,
            )
            .defaultMinSize(
                minWidth = chipMinSize,
                minHeight = chipMinSize,
            )
            .width(IntrinsicSize.Min)
            .background(backgroundColor)
            .clickableOrNothing(
                clickable = clickable,
                source = source,
                indication = ripple(),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // With iconOnly the side-icon flags are forced to false, so an icon-only chip never gets
        // side-icon padding even if flags were set.
        Row(
            modifier = Modifier
                .idealChipsWidth()
                .padding(
                    paddingValues = ChipDefaults.chipPaddings(
                        size = size,
                        style = style,
                        startIcon = if (iconOnly) false else hasStartIcon,
                        endIcon = if (iconOnly) false else hasEndIcon,
                        iconOnly = iconOnly,
                        textWeight = textStyle.fontWeight,
                        lineSingle = singleLine,
                    ),
                ),
            horizontalArrangement = if (iconOnly) Arrangement.Center else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/**
 * Lays out start icon, a 4dp gap, the text, a 4dp gap and the end icon. Each gap appears only with
 * its icon, so a chip without icons has no extra space around the text.
 */
@Composable
private fun RowScope.RegularContent(
    text: String,
    style: TextStyle,
    textAlign: TextAlign?,
    singleLine: Boolean,
    startIcon: Int?,
    endIcon: Int?,
    startIconColor: Color?,
    endIconColor: Color?,
    onStartIconClick: (() -> Unit)?,
    onEndIconClick: (() -> Unit)?,
    enabled: Boolean,
    contentColor: Color,
) {
    startIcon?.let { icon ->
        val tint = when (startIconColor) {
            null -> Color.Unspecified
            Color.Unspecified -> contentColor
            else -> startIconColor
        }
        // When a click handler is given, the clickable Icon overload is used and receives enabled.
        // Without one, the plain overload is called and enabled is not passed to it.
        onStartIconClick?.let { clickHandler ->
            Icon(
                id = icon,
                size = 16.dp,
                onClick = clickHandler,
                tint = tint,
                enabled = enabled,
            )
        } ?: Icon(
            id = icon,
            size = 16.dp,
            tint = tint,
        )
        Spacer(Modifier.width(4.dp))
    }

    // weight(1f) lets the text take all width left between the icons. textAlign overrides the
    // style only when non-null. singleLine caps the text at one line, otherwise it has no line
    // limit; overflowing text ends with an ellipsis.
    DravonixText(
        text = text,
        style = textAlign?.let { style.copy(textAlign = it) } ?: style,
        modifier = Modifier.weight(1f),
        color = contentColor,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
    )

    endIcon?.let { icon ->
        Spacer(Modifier.width(4.dp))
        // Uses the same null versus Color.Unspecified rule as the start icon.
        val tint = when (endIconColor) {
            null -> Color.Unspecified
            Color.Unspecified -> contentColor
            else -> endIconColor
        }
        onEndIconClick?.let { clickHandler ->
            Icon(
                id = icon,
                size = 16.dp,
                onClick = clickHandler,
                tint = tint,
                enabled = enabled,
            )
        } ?: Icon(
            id = icon,
            size = 16.dp,
            tint = tint,
        )
    }
}

/**
 * The 16dp icon is the only content. Its tint follows the same rule as in RegularContent: null
 * gives Color.Unspecified, and Color.Unspecified gives contentColor.
 */
@Composable
private fun IconOnlyContent(
    icon: Int,
    color: Color?,
    contentColor: Color,
    modifier: Modifier = Modifier,
) {
    val tint = when (color) {
        null -> Color.Unspecified
        Color.Unspecified -> contentColor
        else -> color
    }
    Icon(
        id = icon,
        size = 16.dp,
        modifier = modifier,
        tint = tint,
    )
}

/**
 * The inner Row takes weight(1f) of the chip row, which pushes the optional icon to the trailing
 * edge.
 */
@Composable
private fun RowScope.DepthContent(
    onIconClick: () -> Unit,
    icon: Int,
    showIcon: Boolean,
    enabled: Boolean,
    tint: Color,
    spacing: Dp,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier.weight(1f),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
    if (showIcon) {
        // The caller's spacing is added only when the icon is shown, so a chip without the icon
        // has no trailing gap.
        Spacer(Modifier.width(spacing))
        Icon(
            id = icon,
            size = 16.dp,
            onClick = onIconClick,
            tint = tint,
            enabled = enabled,
        )
    }
}

/**
 * Returns the receiver unchanged when enableBorder is false. Otherwise it appends a 1dp border
 * drawn in the given shape.
 */
private fun Modifier.outlineBorderOrNothing(
    enableBorder: Boolean,
    color: Color,
    shape: Shape,
): Modifier = if (enableBorder) {
    this.then(
        Modifier.border(
            width = 1.dp,
            color = color,
            shape = shape,
        )
    )
} else {
    this
}

// Lets the chip take the larger of the parent's width and its own intrinsic width.
private fun Modifier.idealChipsWidth(): Modifier =
    this.then(MaxOfParentWidthAndIntrinsicWidthModifier { name = "idealChipsWidth" })

/**
 * Draws a 12dp circle with a 1dp border. Clipping happens before the border, so the image is cut
 * to the circle.
 */
@Composable
fun ChipImage(
    imageUrl: String,
    hasImage: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = DravonixColor.B5,
                shape = CircleShape,
            )
            .size(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // When hasImage is false, imageUrl is never loaded and a filled grey box covers the circle
        // instead.
        if (hasImage) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DravonixColor.G40)
            )
        }
    }
}

/**
 * When clickable is false, the receiver is returned as is: no click handling, no ripple and no
 * Role.Button semantics. When it is true, enabled, role, the interaction source and the indication
 * are all passed through to singleClickable.
 */
@Composable
private fun Modifier.clickableOrNothing(
    clickable: Boolean,
    source: MutableInteractionSource,
    indication: Indication,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = if (clickable) {
    this.then(
        Modifier.singleClickable(
            enabled = enabled,
            onClick = onClick,
            interactionSource = source,
            indication = indication,
            role = role,
        )
    )
} else {
    this
}
