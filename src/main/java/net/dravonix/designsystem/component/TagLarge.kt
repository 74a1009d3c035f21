/*
 * Defines fifteen public large tag composables. Each is a single-expression wrapper that forwards
 * its text, modifier, optional drawable-resource icons and tint unchanged to CoreTag, and fixes
 * the size to TagSize.Large. The wrappers form three groups of five, Filled, Outline and Text.
 * Within each group the trailing number mainly picks the content colour: 01 uses the primary
 * family, 02 and 03 the secondary family, and 04 and 05 the grey g80 and g100. No state is kept,
 * and all layout and drawing happen inside CoreTag. A private preview arranges every variant in a
 * grid and adds a row that shows the icon parameters.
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
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.internal.tag.CoreTag
import net.dravonix.designsystem.internal.tag.TagSize
import net.dravonix.designsystem.internal.tag.TagStyle
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.getRandomText

/**
 * Filled tags pair a content colour with a container colour from the same family, here primary01
 * on primary03; no borderColor is passed, so CoreTag's own default for that parameter applies.
 */
@Composable
fun TagFilledLarge01(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.primary01,
    containerColor = DravonixColor.primary03,
    size = TagSize.Large,
    style = TagStyle.Filled,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)

/**
 * Same shape as 01, moved to the secondary family: secondary01 content on a secondary03 container.
 */
@Composable
fun TagFilledLarge02(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.secondary01,
    containerColor = DravonixColor.secondary03,
    size = TagSize.Large,
    style = TagStyle.Filled,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)

/**
 * Uses the next secondary pair, secondary04 content on secondary06, so 02 and 03 stay distinct
 * even though both are secondary.
 */
@Composable
fun TagFilledLarge03(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.secondary04,
    containerColor = DravonixColor.secondary06,
    size = TagSize.Large,
    style = TagStyle.Filled,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)


/**
 * Filled 04 and 05 share the g10 container and differ only in content colour, g80 here and g100 in
 * 05, so changing g10 alters both tags.
 */
@Composable
fun TagFilledLarge04(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.g80,
    containerColor = DravonixColor.g10,
    size = TagSize.Large,
    style = TagStyle.Filled,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)


/**
 * Identical to 04 apart from the content colour g100.
 */
@Composable
fun TagFilledLarge05(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.g100,
    containerColor = DravonixColor.g10,
    size = TagSize.Large,
    style = TagStyle.Filled,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)


/**
 * outline large 5 종
 *
 * containerColor 는 primary04, 04·05 의 borderColor 는 g20
 *
 */
@Composable
fun TagOutlineLarge01(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.primary02,
    containerColor = DravonixColor.primary04,
    size = TagSize.Large,
    style = TagStyle.Outline,
    modifier = modifier,
    borderColor = DravonixColor.primary01,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)

/**
 * Every Outline variant keeps containerColor at primary04 whatever its number; here the border
 * uses secondary01 and the text uses secondary02, so border and text differ in the same way as in
 * 01.
 */
@Composable
fun TagOutlineLarge02(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.secondary02,
    containerColor = DravonixColor.primary04,
    size = TagSize.Large,
    style = TagStyle.Outline,
    modifier = modifier,
    borderColor = DravonixColor.secondary01,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)

/**
 * Unlike 01 and 02, content and border share one colour, secondary04, so a change to that token
 * moves both together.
 */
@Composable
fun TagOutlineLarge03(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.secondary04,
    containerColor = DravonixColor.primary04,
    size = TagSize.Large,
    style = TagStyle.Outline,
    modifier = modifier,
    borderColor = DravonixColor.secondary04,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)


/**
 * The g20 border is shared with 05, so the two grey outline tags differ only in text colour, g80
 * here and g100 there.
 */
@Composable
fun TagOutlineLarge04(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.g80,
    containerColor = DravonixColor.primary04,
    size = TagSize.Large,
    style = TagStyle.Outline,
    modifier = modifier,
    borderColor = DravonixColor.g20,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)


/**
 * Matches 04 in everything except content colour g100.
 */
@Composable
fun TagOutlineLarge05(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.g100,
    containerColor = DravonixColor.primary04,
    size = TagSize.Large,
    style = TagStyle.Outline,
    modifier = modifier,
    borderColor = DravonixColor.g20,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)



/**
 * TEXT large 5 종
 *
 * containerColor = DravonixColor.transparent
 *
 */
@Composable
fun TagTextLarge01(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.primary01,
    containerColor = DravonixColor.transparent,
    size = TagSize.Large,
    style = TagStyle.Text,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)

/**
 * Text tags pass no borderColor and use a transparent container, so the content colour is the only
 * visible colour choice; here it is secondary01.
 */
@Composable
fun TagTextLarge02(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.secondary01,
    containerColor = DravonixColor.transparent,
    size = TagSize.Large,
    style = TagStyle.Text,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)

/**
 * secondary04 is the same content colour used by Filled 03 and Outline 03.
 */
@Composable
fun TagTextLarge03(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.secondary04,
    containerColor = DravonixColor.transparent,
    size = TagSize.Large,
    style = TagStyle.Text,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)


/**
 * g80 matches the content colour of Filled 04 and Outline 04.
 */
@Composable
fun TagTextLarge04(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.g80,
    containerColor = DravonixColor.transparent,
    size = TagSize.Large,
    style = TagStyle.Text,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)


/**
 * Each Text variant reuses the content colour of the Filled variant with the same number; for
 * example 01 is primary01 in both, and 05 is g100 in both.
 */
@Composable
fun TagTextLarge05(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    tint: Color = Color.Unspecified,
) = CoreTag(
    text = text,
    contentColor = DravonixColor.g100,
    containerColor = DravonixColor.transparent,
    size = TagSize.Large,
    style = TagStyle.Text,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    tint = tint,
)




/**
 * Being private, this preview is not part of the component API; apart from the last row, every tag
 * in it relies on the default modifier, icons and tint.
 */
@DefaultPreview
@Composable
private fun TagLargePreview() {
    // The column adds 16dp of padding and 12dp between rows, with one row for each style followed
    // by one row for icons.
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Tags sit 8dp apart and are centred vertically, so tags of different heights, such as
        // those with icons, line up on their centres.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // getRandomText(1) is called separately for each tag, so changing its argument here
            // changes the text given to every preview tag.
            TagFilledLarge01(getRandomText(1))
            TagFilledLarge02(getRandomText(1))
            TagFilledLarge03(getRandomText(1))
            TagFilledLarge04(getRandomText(1))
            TagFilledLarge05(getRandomText(1))
        }

        // The Outline row keeps the same 01 to 05 order, so each position compares the same colour
        // number across styles.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each Outline tag draws its border from its own borderColor argument, so this row
            // shows the primary, secondary and g20 borders side by side.
            TagOutlineLarge01(getRandomText(1))
            TagOutlineLarge02(getRandomText(1))
            TagOutlineLarge03(getRandomText(1))
            TagOutlineLarge04(getRandomText(1))
            TagOutlineLarge05(getRandomText(1))
        }

        // The Text row follows the same order; because its containers are transparent, only the
        // content colours tell the variants apart.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Placed in the same position as Filled 01 above, so the shared primary01 content
            // colour can be checked by eye.
            TagTextLarge01(getRandomText(1))
            TagTextLarge02(getRandomText(1))
            TagTextLarge03(getRandomText(1))
            TagTextLarge04(getRandomText(1))
            TagTextLarge05(getRandomText(1))
        }

        // The final row passes drawable resources that every earlier row leaves null.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sets both the leading and trailing icon on a Filled tag, while tint stays at
            // Color.Unspecified.
            TagFilledLarge01(getRandomText(1),
                leadingIcon = R.drawable.ic_star_filled,
                trailingIcon = R.drawable.ic_heart_filled
            )

            // Sets only the leading icon, so trailingIcon keeps its null default and the one-icon
            // case can be compared with the two-icon tag beside it.
            TagTextLarge01(getRandomText(1),
                leadingIcon = R.drawable.ic_star_filled,
            )
        }

    }
}
