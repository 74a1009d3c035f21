/*
 * Builds two small image chips on top of CoreCustomChip. Each one picks a fixed size, style and
 * colour set, passes the caller's click, remove, state flags and interaction source straight
 * through, and fills the chip's content slot with a ChipImage and single-line ellipsized text. The
 * same colour object drives both the chip frame and the text colour, so the text follows the
 * frame's state. The first chip shows one subtitle, and the second lays a list of details out in
 * weighted cells split by dividers.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.chip.ChipDefaults
import net.dravonix.designsystem.internal.chip.ChipImage
import net.dravonix.designsystem.internal.chip.ChipSize
import net.dravonix.designsystem.internal.chip.ChipStyle
import net.dravonix.designsystem.internal.chip.CoreCustomChip
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Small outline-image chip: `text` goes only to ChipImage, and `subText` is the visible label. The
 * remove icon is always passed, and `onRemove` defaults to a no-op.
 */
@Composable
fun chipFilledImageSmall01(
    text: String,
    subText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onRemove: () -> Unit = {},
    enabled: Boolean = true,
    highlighted: Boolean = false,
    elevated: Boolean = true,
    remoteInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textAlign: TextAlign? = null,
) {
    val size = ChipSize.Small
    val style = ChipStyle.OutlineImage
    // This call uses the six-colour form of ChipDefaults.colors; the depth chip below passes nine
    // colours.
    val _colors = ChipDefaults.colors(
        DravonixColor.G10,
        DravonixColor.G20,
        DravonixColor.G10,
        DravonixColor.G100,
        DravonixColor.G100,
        DravonixColor.G50,
    )

    CoreCustomChip(
        onClick = onClick,
        icon = R.drawable.ic_x_s,
        selected = selected,
        onIconClick = onRemove,
        enabled = enabled,
        highlighted = highlighted,
        elevated = elevated,
        style = style,
        size = size,
        color = _colors,
        iconSize = 8.dp,
        modifier = modifier,
        interactionSource = remoteInteractionSource,
    ) {
        // A null `textAlign` becomes TextAlign.Unspecified, which merge ignores, so the base chip
        // style's alignment is kept.
        val textStyle = ChipDefaults.chipTextStyle(
            size,
            style,
            selected,
            enabled,
        ).merge(TextStyle(textAlign = textAlign ?: TextAlign.Unspecified))
        // contentColor yields a State read through delegation, so the label recomposes when
        // enabled or selected changes.
        val textColor by _colors.contentColor(enabled, selected)

        ChipImage(text, elevated)
        Spacer(modifier = Modifier.width(4.dp))
        // Weight 1f gives the label whatever width the image and the 4dp spacer leave, and long
        // text is cut to one ellipsized line.
        DravonixText(
            text = subText,
            style = textStyle,
            modifier = Modifier.weight(1f),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Chip with an image and a row of detail texts; only the first detail carries the image,
 * the following ones are separated by thin vertical dividers.
 */
@Composable
fun chipFilledImageDepthSmall01(
    text: String,
    details: List<String>,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    elevated: Boolean = true,
    remoteInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val style = ChipStyle.FilledImageDepth
    val size = ChipSize.Small
    val colors = ChipDefaults.colors(
        DravonixColor.Primary04,
        DravonixColor.G10,
        DravonixColor.G10,
        DravonixColor.G100,
        DravonixColor.G100,
        DravonixColor.G50,
        DravonixColor.G20,
        DravonixColor.Transparent,
        DravonixColor.Transparent
    )

    // `selected` is fixed to true, so the frame always uses its selected look; `highlighted` is
    // what varies the text below.
    CoreCustomChip(
        onClick = onClick,
        icon = R.drawable.ic_x,
        selected = true,
        onIconClick = onRemove,
        enabled = enabled,
        highlighted = highlighted,
        elevated = elevated,
        style = style,
        size = size,
        color = colors,
        iconSize = 16.dp,
        modifier = modifier,
        interactionSource = remoteInteractionSource,
    ) {
        // `highlighted` goes where the outline chip passes `selected`, so text style and colour
        // here track highlighting.
        val textStyle = ChipDefaults.chipTextStyle(
            size,
            style,
            highlighted,
            enabled,
        )

        val textColor by colors.contentColor(enabled, highlighted)

        // An empty list leaves the content empty, with no image and no text. Only index 0 gets the
        // image.
        details.forEachIndexed { index, detailText ->
            if (index == 0) {
                // Every cell has weight 0.3f, so the cells split the width equally. For example,
                // three details share what remains after two 33dp dividers.
                Row(
                    modifier = Modifier.weight(0.3f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ChipImage(text, elevated)
                    Spacer(modifier = Modifier.width(8.dp))
                    DravonixText(
                        text = detailText,
                        style = textStyle,
                        modifier = Modifier.weight(1f),
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            } else {
                // A divider comes before every detail except the first, so n details give n-1
                // dividers. Each is 1dp wide plus 16dp padding per side, inset 10dp from the top
                // and bottom.
                Box(
                    modifier = Modifier
                        .padding(vertical = 10.dp, horizontal = 16.dp)
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(DravonixColor.G30)
                )
                DravonixText(
                    text = detailText,
                    style = textStyle,
                    modifier = Modifier.weight(0.3f),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
