package net.dravonix.designsystem.component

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
 * Small filled tag with Primary01 content color on a Primary03 background.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagFilledSmall01(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Every tag in this file fixes size to TagSize.Small; callers can only choose text, icons,
    // tint and modifier, while colors and style are locked per variant.
    CoreTag(
        text = text,
        contentColor = DravonixColor.primary01,
        containerColor = DravonixColor.primary03,
        size = TagSize.Small,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small filled tag with Secondary01 content color on a Secondary03 background.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagFilledSmall02(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // The 01/03 pairing mirrors Filled01 on the secondary palette: darker 01 shade for content,
    // lighter 03 shade for background.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary01,
        containerColor = DravonixColor.secondary03,
        size = TagSize.Small,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small filled tag with Secondary04 content color on a Secondary06 background.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagFilledSmall03(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Filled03 pairs secondary04 content with secondary06 background; the same secondary04 is
    // reused as content in Outline03 and Text03.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary04,
        containerColor = DravonixColor.secondary06,
        size = TagSize.Small,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small filled tag with G80 content color on a G10 background.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagFilledSmall04(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Filled04 and Filled05 share the g10 background and differ only in content color, g80 here
    // and g100 in Filled05.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g80,
        containerColor = DravonixColor.g10,
        size = TagSize.Small,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small filled tag with G100 content color on a G10 background.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagFilledSmall05(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Same g10 background as Filled04 with the darker g100 content color.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g100,
        containerColor = DravonixColor.g10,
        size = TagSize.Small,
        style = TagStyle.Filled,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small outline tag with Primary02 content color, Primary04 background and Primary01 border.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagOutlineSmall01(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Outline variants pass borderColor; Filled and Text variants leave it to CoreTag's default,
    // so a border color only takes effect together with TagStyle.Outline here.
    CoreTag(
        text = text,
        contentColor = DravonixColor.primary02,
        containerColor = DravonixColor.primary04,
        size = TagSize.Small,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.primary01,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small outline tag with Secondary02 content color, Primary04 background and Secondary01 border.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagOutlineSmall02(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Background stays primary04 like the other outline tags rather than a secondary shade; only
    // the content and border colors carry the secondary palette.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary02,
        containerColor = DravonixColor.primary04,
        size = TagSize.Small,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.secondary01,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small outline tag with Secondary04 content color, Primary04 background and Secondary04 border.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagOutlineSmall03(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Content and border share secondary04, so an iconTint left Unspecified and the outline match
    // the text color.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary04,
        containerColor = DravonixColor.primary04,
        size = TagSize.Small,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.secondary04,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small outline tag with G80 content color, Primary04 background and G20 border.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagOutlineSmall04(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Outline04 and Outline05 differ only in content color (g80 vs g100); both use the g20 border
    // and primary04 background.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g80,
        containerColor = DravonixColor.primary04,
        size = TagSize.Small,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.g20,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small outline tag with G100 content color, Primary04 background and G20 border.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagOutlineSmall05(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Identical to Outline04 except for g100 content color.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g100,
        containerColor = DravonixColor.primary04,
        size = TagSize.Small,
        style = TagStyle.Outline,
        modifier = modifier,
        borderColor = DravonixColor.g20,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small text-only tag with Primary01 content color.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagTextSmall01(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Text-style tags pass a transparent background and no border, so only the content color
    // distinguishes the five variants and the parent's background shows through.
    CoreTag(
        text = text,
        contentColor = DravonixColor.primary01,
        containerColor = DravonixColor.transparent,
        size = TagSize.Small,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small text-only tag with Secondary01 content color.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagTextSmall02(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Same as TagTextSmall01 with only the content color swapped to secondary01.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary01,
        containerColor = DravonixColor.transparent,
        size = TagSize.Small,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small text-only tag with Secondary04 content color.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagTextSmall03(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // Content color secondary04 matches Filled03 and Outline03, keeping the 03 index consistent in
    // tone across styles.
    CoreTag(
        text = text,
        contentColor = DravonixColor.secondary04,
        containerColor = DravonixColor.transparent,
        size = TagSize.Small,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small text-only tag with G80 content color.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagTextSmall04(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // g80 content color, matching the 04 index of the Filled and Outline rows.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g80,
        containerColor = DravonixColor.transparent,
        size = TagSize.Small,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * Small text-only tag with G100 content color.
 * 
 * @param text Tag text content
 * @param leadingIcon Optional leading icon resource (optional)
 * @param trailingIcon Optional trailing icon resource (optional)
 * @param iconTint Tint color for icons (optional, default: unspecified)
 */
@Composable
fun TagTextSmall05(
    text: String,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    iconTint: Color = Color.Unspecified,
) {
    // g100 content color, matching the 05 index of the Filled and Outline rows.
    CoreTag(
        text = text,
        contentColor = DravonixColor.g100,
        containerColor = DravonixColor.transparent,
        size = TagSize.Small,
        style = TagStyle.Text,
        modifier = modifier,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        tint = iconTint,
    )
}

/**
 * showBackground draws a backdrop so the transparent Text-style tags and light backgrounds stay
 * visible in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun TagSmallPreview() {
    // Rows are grouped by style (Filled, Outline, Text, then icons) so each variant index lines up
    // in the same column for comparison.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Filled tags row
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // getRandomText(1) supplies sample text for each tag so the preview can show how the
            // tags look with varying content.
            TagFilledSmall01(text = getRandomText(1))
            TagFilledSmall02(text = getRandomText(1))
            TagFilledSmall03(text = getRandomText(1))
            TagFilledSmall04(text = getRandomText(1))
            TagFilledSmall05(text = getRandomText(1))
        }
        
        // Outline tags row
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Outline row uses the same argument pattern as the Filled row, so differences seen
            // are from colors, style and border alone.
            TagOutlineSmall01(text = getRandomText(1))
            TagOutlineSmall02(text = getRandomText(1))
            TagOutlineSmall03(text = getRandomText(1))
            TagOutlineSmall04(text = getRandomText(1))
            TagOutlineSmall05(text = getRandomText(1))
        }
        
        // Text tags row
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text row shows the variants without a background fill, which is why the preview
            // enables showBackground.
            TagTextSmall01(text = getRandomText(1))
            TagTextSmall02(text = getRandomText(1))
            TagTextSmall03(text = getRandomText(1))
            TagTextSmall04(text = getRandomText(1))
            TagTextSmall05(text = getRandomText(1))
        }
        
        // Icon examples row
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Passes both leading and trailing icons with iconTint left Unspecified, so the icons
            // render with whatever CoreTag does for an unspecified tint.
            TagFilledSmall01(
                text = getRandomText(1),
                leadingIcon = R.drawable.ic_star_filled,
                trailingIcon = R.drawable.ic_heart_filled,
            )
            // Only a leading icon here, exercising the case where trailingIcon stays null.
            TagTextSmall01(
                text = getRandomText(1),
                leadingIcon = R.drawable.ic_star_filled,
            )
        }
    }
}
