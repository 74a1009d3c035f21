package net.dravonix.designsystem.internal.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixFont

/** A tag's look: filled, outlined (a 1dp border), or bare text. */
enum class TagStyle { Filled, Outline, Text }

/** Tag heights 18, 20, 22 and 26dp. */
enum class TagSize(val height: Dp, val horizontalPadding: Dp, val iconSize: Dp) {
    Small(18.dp, 4.dp, 12.dp),
    SemiMedium(20.dp, 6.dp, 12.dp),
    Medium(22.dp, 6.dp, 14.dp),
    Large(26.dp, 8.dp, 16.dp),
}

@Composable
private fun TagSize.textStyle(): TextStyle = when (this) {
    TagSize.Small -> DravonixFont.c1sb10
    TagSize.SemiMedium -> DravonixFont.b4sb12
    TagSize.Medium -> DravonixFont.b4sb12
    TagSize.Large -> DravonixFont.b3sb13
}

/**
 * A small non-clickable label: text in contentColor on containerColor, with optional icons
 * tinted tint (contentColor when unspecified). The Text style has no side padding.
 */
@Composable
internal fun CoreTag(
    text: String,
    contentColor: Color,
    containerColor: Color,
    size: TagSize,
    style: TagStyle,
    modifier: Modifier = Modifier,
    borderColor: Color = contentColor,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) {
    val shape = RoundedCornerShape(4.dp)
    val iconTint = if (tint == Color.Unspecified) contentColor else tint
    Row(
        modifier = modifier
            .heightIn(min = size.height)
            .clip(shape)
            .then(if (style == TagStyle.Outline) Modifier.border(1.dp, borderColor, shape) else Modifier)
            .background(containerColor)
            .padding(horizontal = if (style == TagStyle.Text) 0.dp else size.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) Icon(id = leadingIcon, size = size.iconSize, tint = iconTint)
        DravonixText(text = text, style = size.textStyle(), color = contentColor, maxLines = 1)
        if (trailingIcon != null) Icon(id = trailingIcon, size = size.iconSize, tint = iconTint)
    }
}
