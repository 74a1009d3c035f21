/*
 * Draws the design system's button: an outer box cut to a shape from size and rounded, with a
 * border for outline styles, a background from the colour set and, when showClickable is set, a
 * click handler. Inside, a padded box stacks a row holding the optional leading icon, the text and
 * the optional trailing icon, with a rotating loading icon on top. Both children always stay laid
 * out, and loading only swaps their alpha between 0 and 1, so the button's size is the same either
 * way.
 */
package net.dravonix.designsystem.internal.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import androidx.compose.ui.text.style.TextOverflow
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.IconRotating
import net.dravonix.designsystem.util.click.singleClickable

@Composable
internal fun CoreButton(
    onClick: () -> Unit,

    text: String,
    leadingIcon: Int?,
    trailingIcon: Int?,

    showClickable: Boolean,
    enabled: Boolean,
    loading: Boolean,

    style: ButtonStyle,
    size: ButtonSize,
    colors: ButtonColors,

    maxLines: Int,
    minLines: Int,

    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },

    rounded: Boolean = false,
    /** Icon colour in place of the colour set's, when not null. */
    iconTint: Color? = null,
    /** How text past maxLines ends (the goods cards' more button asks for an ellipsis). */
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // One shape serves both clip and border so the outline follows the clipped edge.
    val shape = ButtonDefaults.buttonShape(size, rounded)
    // Each colour is read through a State delegate keyed on enabled, so a change in enabled or in
    // the set's State recomposes with the new colour.
    val backgroundBrush by colors.backgroundColor(enabled)
    val outlineColor by colors.outlineColor(enabled)
    val contentColor by colors.contentColor(enabled)
    val iconColor by colors.iconColor(enabled)

    // Clip comes first so the background and ripple are cut to the shape; the border sits ahead of
    // the background so it is drawn over the fill.
    Box(
        modifier = modifier
            .clip(shape = shape)
            .outlineBorder(style, outlineColor, shape)
            .background(backgroundBrush)
            .then(
                if (showClickable) {
                    // Without showClickable the button gets no click, ripple or Button role;
                    // enabled is passed on so a disabled button ignores clicks.
                    Modifier.singleClickable(
                        enabled = enabled,
                        interactionSource = interactionSource,
                        indication = ripple(),
                        role = Role.Button,
                        onClick = onClick
                    )
                } else Modifier
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Padding depends on which icons are present; a non-null leadingIcon is passed as
        // leadingIcon = true.
        Box(
            modifier = Modifier.padding(
                ButtonDefaults.buttonPaddings(
                    size = size,
                    style = style,
                    leadingIcon = leadingIcon != null,
                    trailingIcon = trailingIcon != null
                )
            ),
            contentAlignment = Alignment.Center
        ) {
            // Content stays laid out while loading so the button keeps its size
            Row(
                modifier = Modifier
                    .alpha(if (loading) 0f else 1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (leadingIcon != null) {
                    // A non-null iconTint overrides the colour set's iconColor for both icons.
                    Icon(
                        id = leadingIcon,
                        size = ButtonDefaults.subIconSize(size),
                        tint = iconTint ?: iconColor,
                    )
                }
                // The text always uses contentColor, so iconTint never reaches it.
                DravonixText(
                    text = text,
                    style = ButtonDefaults.buttonTextStyle(size, style),
                    color = contentColor,
                    maxLines = maxLines,
                    minLines = minLines,
                    overflow = overflow,
                )
                if (trailingIcon != null) {
                    Icon(
                        id = trailingIcon,
                        size = ButtonDefaults.subIconSize(size),
                        tint = iconTint ?: iconColor,
                    )
                }
            }
            // Centred over the row by the Box, this icon shows only while loading and is tinted
            // with contentColor, not iconTint.
            IconRotating(
                id = R.drawable.ic_loading_filled,
                tint = contentColor,
                modifier = Modifier
                    .size(ButtonDefaults.loadingIconSize(size))
                    .alpha(if (loading) 1f else 0f),
            )
        }
    }
}

/**
 * Only Outline and OutlineBg get a 1 dp border in the given shape; every other style adds an empty
 * Modifier.
 */
private fun Modifier.outlineBorder(style: ButtonStyle, borderColor: Color, shape: Shape) = this.then(
    if (style == ButtonStyle.Outline || style == ButtonStyle.OutlineBg) Modifier.border(1.dp, borderColor, shape) else Modifier
)
