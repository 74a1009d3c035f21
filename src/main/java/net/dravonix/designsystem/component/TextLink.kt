package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

// Text links: textLink[Line]<size><colour set>. Line links are underlined. The colour sets follow
// the buttons' (01 brand, 02 black, 03 red, 04 blue, 05 and 06 grays, 07 membership).

private fun linkColor(n: Int): Color = when (n) {
    1 -> DravonixColor.primary01
    2 -> DravonixColor.g100
    3 -> DravonixColor.secondary01
    4 -> DravonixColor.secondary04
    5 -> DravonixColor.g70
    6 -> DravonixColor.g80
    else -> DravonixColor.mbs01
}

@Composable
private fun TextLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    leadingIcon: Int?,
    trailingIcon: Int?,
    enabled: Boolean,
    style: TextStyle,
    iconSize: Dp,
    color: Color,
    underline: Boolean,
) {
    val shown = if (enabled) color else DravonixColor.g50
    Row(
        modifier = modifier.noRippleClickable(enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) Icon(id = leadingIcon, size = iconSize, tint = shown)
        DravonixText(
            text = text,
            style = if (underline) style.copy(textDecoration = TextDecoration.Underline) else style,
            color = shown,
        )
        if (trailingIcon != null) Icon(id = trailingIcon, size = iconSize, tint = shown)
    }
}

@Composable
fun textLinkLineLarge01(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b1r15, 18.dp, linkColor(1), underline = true)

@Composable
fun textLinkLineMedium01(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b2r14, 16.dp, linkColor(1), underline = true)

@Composable
fun textLinkLineMedium05(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b2r14, 16.dp, linkColor(5), underline = true)

@Composable
fun textLinkLineSmall04(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b3r13, 14.dp, linkColor(4), underline = true)

@Composable
fun textLinkMedium04(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b2r14, 16.dp, linkColor(4), underline = false)

@Composable
fun textLinkSmall02(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b3r13, 14.dp, linkColor(2), underline = false)

@Composable
fun textLinkSmall04(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b3r13, 14.dp, linkColor(4), underline = false)

@Composable
fun textLinkSmall05(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b3r13, 14.dp, linkColor(5), underline = false)

@Composable
fun textLinkSmall06(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b3r13, 14.dp, linkColor(6), underline = false)

@Composable
fun textLinkSmall07(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    enabled: Boolean = true,
) = TextLink(text, onClick, modifier, leadingIcon, trailingIcon, enabled, DravonixFont.b3r13, 14.dp, linkColor(7), underline = false)
