/*
 * Defines fifteen public Medium tag composables, five colour variants each for the Filled, Outline
 * and Text styles, plus a preview that renders them. Each one is a single-expression call to
 * CoreTag that forwards text, modifier, leadingIcon, trailingIcon and tint unchanged. It fixes
 * size to TagSize.Medium, sets the style, and passes a pair of DravonixColor values, plus a border
 * colour for Outline. No state is held and no call order is required, since the variants differ
 * only in the colours and style they pass.
 */
package net.dravonix.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.tag.CoreTag
import net.dravonix.designsystem.internal.tag.TagSize
import net.dravonix.designsystem.internal.tag.TagStyle
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.getRandomText

/**
 * Filled 01 draws primary01 content on a primary03 container. The Filled and Text variants with
 * the same number pass the same content colour, so Filled 01 and Text 01 both use primary01.
 */
@Composable
fun TagFilledMedium01(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.primary01,
    containerColor = DravonixColor.primary03,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Filled,
)

/**
 * Filled 02 uses secondary01 content on a secondary03 container, the same content colour that Text
 * 02 uses.
 */
@Composable
fun TagFilledMedium02(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.secondary01,
    containerColor = DravonixColor.secondary03,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Filled,
)

/**
 * Filled 03 pairs secondary04 content with a secondary06 container.
 */
@Composable
fun TagFilledMedium03(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.secondary04,
    containerColor = DravonixColor.secondary06,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Filled,
)

/**
 * Filled 04 and 05 share DravonixColor.g10 content and differ only in container, g80 versus g100.
 */
@Composable
fun TagFilledMedium04(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.g80,
    containerColor = DravonixColor.g10,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Filled,
)

/**
 * Filled 04 and 05 both use a DravonixColor.g10 container and differ only in content colour, g80
 * in 04 and g100 in 05. leadingIcon and trailingIcon default to null and tint to
 * Color.Unspecified, and all three reach CoreTag as given.
 */
@Composable
fun TagFilledMedium05(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.g100,
    containerColor = DravonixColor.g10,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Filled,
)

/**
 * Outlined variants are the only ones that pass borderColor; Filled and Text variants leave it to
 * CoreTag's default. All five Outlined tags use DravonixColor.primary04 for content and differ only
 * in container and border colour.
 */
@Composable
fun TagOutlinedMedium01(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.primary02,
    containerColor = DravonixColor.primary04,
    borderColor = DravonixColor.primary01,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Outline,
)

/**
 * Outline 02 uses secondary02 content with a secondary01 border. Every Outlined variant here has a
 * DravonixColor.primary04 container, so only content and border change from 01 to 05.
 */
@Composable
fun TagOutlinedMedium02(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.secondary02,
    containerColor = DravonixColor.primary04,
    borderColor = DravonixColor.secondary01,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Outline,
)

/**
 * Container and border are both DravonixColor.secondary04 here, so the outline has the same colour as
 * the fill.
 */
@Composable
fun TagOutlinedMedium03(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.secondary04,
    containerColor = DravonixColor.primary04,
    borderColor = DravonixColor.secondary04,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Outline,
)

/**
 * Outlined 04 and 05 share the DravonixColor.g20 border and differ only in container, g80 versus
 * g100.
 */
@Composable
fun TagOutlinedMedium04(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.g80,
    containerColor = DravonixColor.primary04,
    borderColor = DravonixColor.g20,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Outline,
)

/**
 * Outline 05 shares the g20 border and primary04 container with Outline 04 and differs only in
 * content, g100 instead of g80. In Outline 03 the content and border are both secondary04, so they
 * get the same colour.
 */
@Composable
fun TagOutlinedMedium05(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.g100,
    containerColor = DravonixColor.primary04,
    borderColor = DravonixColor.g20,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Outline,
)

/**
 * In the Text variants contentColor is DravonixColor.transparent while containerColor carries the
 * palette colour, the reverse of the Filled and Outlined variants; keep that pairing when adding a
 * Text variant, since CoreTag receives these two colours unchanged.
 */
@Composable
fun TagTextMedium01(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.primary01,
    containerColor = DravonixColor.transparent,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Text,
)

/**
 * Every Text variant passes DravonixColor.transparent as the container, and contentColor carries
 * the palette colour, so Text 02 uses secondary01. No borderColor is passed, so CoreTag's default
 * applies.
 */
@Composable
fun TagTextMedium02(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.secondary01,
    containerColor = DravonixColor.transparent,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Text,
)

/**
 * Text 03 passes secondary04 as content, matching Filled 03 and Outline 03.
 */
@Composable
fun TagTextMedium03(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.secondary04,
    containerColor = DravonixColor.transparent,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Text,
)

/**
 * Text 04 passes g80 content with the transparent container.
 */
@Composable
fun TagTextMedium04(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.g80,
    containerColor = DravonixColor.transparent,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Text,
)

/**
 * Text 05 passes g100 content. All fifteen variants pass TagSize.Medium, so a new variant copied
 * from any of them keeps that size and only needs its colours and style changed.
 */
@Composable
fun TagTextMedium05(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    modifier = modifier,
    contentColor = DravonixColor.g100,
    containerColor = DravonixColor.transparent,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
    size = TagSize.Medium,
    style = TagStyle.Text,
)

/**
 * Private preview composable with no parameters; being private at top level, it can only be called
 * from this file.
 */
@Preview
@Composable
private fun TagMediumPreview() {
    // The Column pads 16.dp and puts 12.dp between rows. Each Row puts 8.dp between tags and
    // centres them vertically, so tags of different heights share one centre line.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Filled 스타일 (01~05)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each tag receives only its text positionally, so modifier, icons and tint keep their
            // defaults. getRandomText(1) is called separately for each tag.
            TagFilledMedium01(getRandomText(1))
            TagFilledMedium02(getRandomText(1))
            TagFilledMedium03(getRandomText(1))
            TagFilledMedium04(getRandomText(1))
            TagFilledMedium05(getRandomText(1))
        }

        // Outlined 스타일 (01~05)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Outlined row keeps the same 01 to 05 order, so tags with the same number line up
            // by position across the style rows.
            TagOutlinedMedium01(getRandomText(1))
            TagOutlinedMedium02(getRandomText(1))
            TagOutlinedMedium03(getRandomText(1))
            TagOutlinedMedium04(getRandomText(1))
            TagOutlinedMedium05(getRandomText(1))
        }

        // Text 스타일 (01~05)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text row: these tags pass no border and a transparent container, unlike the Filled
            // row above, while their content colours are the same.
            TagTextMedium01(getRandomText(1))
            TagTextMedium02(getRandomText(1))
            TagTextMedium03(getRandomText(1))
            TagTextMedium04(getRandomText(1))
            TagTextMedium05(getRandomText(1))
        }

        // 아이콘 포함 예시
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Filled 01 sets both icons, so CoreTag receives non-null leadingIcon and trailingIcon
            // resource ids together.
            TagFilledMedium01(
                getRandomText(1),
                leadingIcon = R.drawable.ic_star_filled,
                trailingIcon = R.drawable.ic_heart_filled
            )
            // Text 01 sets only leadingIcon and leaves trailingIcon null, showing an icon on one
            // side only.
            TagTextMedium01(
                getRandomText(1),
                leadingIcon = R.drawable.ic_star_filled
            )
        }
    }
}
