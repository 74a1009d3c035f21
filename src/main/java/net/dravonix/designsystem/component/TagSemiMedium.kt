/*
 * Renders a SemiMedium tag in fifteen fixed colour schemes: Filled, Outline and Text, with five
 * numbered variants of each. Every builder forwards to CoreTag with a set of DravonixColor tokens.
 * All builders take the same parameters. They pass text, modifier and both optional drawable ids
 * through unchanged, while the caller's contentColor reaches CoreTag as its tint argument, not as
 * its contentColor. Within a style, the variants differ only in the tokens chosen, and size and
 * style never change. A private preview lays out all fifteen in three rows, plus a row with icons.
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

/*
 * Filled DravonixTag Builders
 */
@Composable
fun TagFilledSemiMedium01(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Filled 01 puts primary01 content on a primary03 container. Filled builders pass no
    // borderColor, so CoreTag's own default for that argument applies. The contentColor parameter
    // goes to tint, and when the caller omits it, Color.Unspecified is forwarded as is.
    CoreTag(
        text = text,
        contentColor = DravonixColor.primary01,
        containerColor = DravonixColor.primary03,
        size = TagSize.SemiMedium,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

/**
 * Same shape as Filled 01 with the secondary01/secondary03 pair, so only those two tokens differ.
 */
@Composable
fun TagFilledSemiMedium02(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary01,
        containerColor = DravonixColor.secondary03,
        size = TagSize.SemiMedium,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

/**
 * Filled 03 uses secondary04 on secondary06, staying in the secondary family like 02 but with
 * different shades.
 */
@Composable
fun TagFilledSemiMedium03(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary04,
        containerColor = DravonixColor.secondary06,
        size = TagSize.SemiMedium,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

/**
 * Filled 04 puts g80 content on a g10 container. Filled 05 keeps the g10 container and switches
 * content to g100, so the two differ only in content tone.
 */
@Composable
fun TagFilledSemiMedium04(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // 04 and 05 share DravonixColor.g10 as the text colour, so they differ only in the container
    // colour.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g80,
        containerColor = DravonixColor.g10,
        size = TagSize.SemiMedium,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

@Composable
fun TagFilledSemiMedium05(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Content is g100 over the shared g10 container. Changing g10 here alone would break the
    // pairing with Filled 04.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g100,
        containerColor = DravonixColor.g10,
        size = TagSize.SemiMedium,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

/*
 * Outline DravonixTag Builders
 */
@Composable
fun TagOutlineSemiMedium01(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Every Outline variant passes DravonixColor.primary04 as containerColor and, unlike Filled
    // and Text, also passes a borderColor. Here content is primary02 and the border is primary01.
    CoreTag(
        text = text,
        contentColor = DravonixColor.primary02,
        containerColor = DravonixColor.primary04,
        size = TagSize.SemiMedium,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.primary01,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

/**
 * Mirrors Outline 01 within the secondary family: secondary02 content, a secondary01 border and
 * the common primary04 container.
 */
@Composable
fun TagOutlineSemiMedium02(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Outline variants differ only in container and border colours; every one of them keeps
    // DravonixColor.primary04 as the text colour.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary02,
        containerColor = DravonixColor.primary04,
        size = TagSize.SemiMedium,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.secondary01,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

@Composable
fun TagOutlineSemiMedium03(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Outline 03 is the only outline variant whose content and border use the same token,
    // secondary04.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary04,
        containerColor = DravonixColor.primary04,
        size = TagSize.SemiMedium,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.secondary04,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

@Composable
fun TagOutlineSemiMedium04(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Outline 04 and 05 share the g20 border and primary04 container and differ only in content,
    // g80 here and g100 in 05. These are the same content tones that Filled and Text use at 04 and
    // 05.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g80,
        containerColor = DravonixColor.primary04,
        size = TagSize.SemiMedium,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.g20,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

@Composable
fun TagOutlineSemiMedium05(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Content is g100, and the border and container match Outline 04 exactly.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g100,
        containerColor = DravonixColor.primary04,
        size = TagSize.SemiMedium,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.g20,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

/*
 * Text DravonixTag Builders
 */
@Composable
fun TagTextSemiMedium01(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // For the Text style the palette colour goes into containerColor and textColor is
    // DravonixColor.transparent; how these two are used is decided by CoreTag for TagStyle.Text, so
    // keep this pairing if CoreTag is unchanged.
    CoreTag(
        text = text,
        contentColor = DravonixColor.primary01,
        containerColor = DravonixColor.transparent,
        size = TagSize.SemiMedium,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

@Composable
fun TagTextSemiMedium02(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Every Text variant passes DravonixColor.transparent as containerColor and no borderColor, so
    // only contentColor changes between them. At each number the content token equals the Filled
    // variant's, here secondary01.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary01,
        containerColor = DravonixColor.transparent,
        size = TagSize.SemiMedium,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

@Composable
fun TagTextSemiMedium03(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Content is secondary04, the same token used by Filled 03 and Outline 03.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary04,
        containerColor = DravonixColor.transparent,
        size = TagSize.SemiMedium,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

@Composable
fun TagTextSemiMedium04(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Content is g80, as in Filled 04 and Outline 04.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g80,
        containerColor = DravonixColor.transparent,
        size = TagSize.SemiMedium,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

@Composable
fun TagTextSemiMedium05(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    contentColor: Color = Color.Unspecified,
) {
    // Content is g100, as in the other two 05 variants. The transparent container means the
    // surface behind the tag shows through.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g100,
        containerColor = DravonixColor.transparent,
        size = TagSize.SemiMedium,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = contentColor,
    )
}

/**
 * Private, so it exists only for the preview tooling, and showBackground draws a background behind
 * the tags.
 */
@Composable
@Preview(showBackground = true)
private fun TagSemiMediumPreview() {
    // Stacks the rows 12 dp apart inside 16 dp of padding, aligned to the start edge.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row spaces its tags 8 dp apart and centres them vertically, so tags of different
        // heights share one centre line.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only text is passed, so both icon slots stay null and tint stays Color.Unspecified.
            // getRandomText(1) is called separately for each tag.
            TagFilledSemiMedium01(getRandomText(1))
            TagFilledSemiMedium02(getRandomText(1))
            TagFilledSemiMedium03(getRandomText(1))
            TagFilledSemiMedium04(getRandomText(1))
            TagFilledSemiMedium05(getRandomText(1))
        }

        // Outline 스타일
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Outline row. Comparing it with the Filled row shows the added border and the shared
            // primary04 container.
            TagOutlineSemiMedium01(getRandomText(1))
            TagOutlineSemiMedium02(getRandomText(1))
            TagOutlineSemiMedium03(getRandomText(1))
            TagOutlineSemiMedium04(getRandomText(1))
            TagOutlineSemiMedium05(getRandomText(1))
        }

        // Text 스타일
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text row. With a transparent container, only content colour separates these five
            // tags.
            TagTextSemiMedium01(getRandomText(1))
            TagTextSemiMedium02(getRandomText(1))
            TagTextSemiMedium03(getRandomText(1))
            TagTextSemiMedium04(getRandomText(1))
            TagTextSemiMedium05(getRandomText(1))
        }

        // 아이콘과 함께 사용하는 예시
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fills both icon slots on a Filled tag, using drawable ids from the library's own R
            // class.
            TagFilledSemiMedium01(
                text = getRandomText(1),
                leadingIcon = R.drawable.ic_star_filled,
                trailingIcon = R.drawable.ic_heart_filled,
            )
            // A Text-style tag with only a leading icon; trailingIcon keeps its null default.
            TagTextSemiMedium01(
                text = getRandomText(1),
                leadingIcon = R.drawable.ic_star_filled,
            )
        }
    }
}
