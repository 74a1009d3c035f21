/*
 * Draws one selectable option block, top to bottom: a checkbox row with a formatted price, a
 * shaded strip of four labeled counts, two notice rows, and a closing divider. OptionContainer
 * holds no state of its own. The caller supplies checked and enabled and receives taps through
 * onCheck and onInfo, so it must pass a new checked value for the box to change. Each private
 * helper renders one section and gets its modifiers from OptionContainer, while the caller's
 * modifier styles only the outer column.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * Public entry point. value1 to value4 fill the four strip cells in left-to-right order, and
 * notice and noticeLink fill the two notice rows.
 */
@Composable
fun OptionContainer(
    checked: Boolean,
    enabled: Boolean,
    label: String,
    price: Double,
    currency: Currency,
    value1: Long,
    value2: Long,
    value3: Long,
    value4: Long,
    notice: String,
    noticeLink: String,
    modifier: Modifier = Modifier,
    onCheck: () -> Unit,
    onInfo: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 12dp vertical padding sits inside the full-width row, so it adds space above and
        // below the checkbox and price, not around the whole block.
        Checker(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            checked = checked,
            enabled = enabled,
            label = label,
            price = price,
            currency = currency,
            onCheck = onCheck,
        )
        // The fixed 60dp height applies before Info adds its background, so the shaded strip is
        // always 60dp tall whatever the text size.
        Info(
            modifier = Modifier
                .height(60.dp),
            value1 = value1,
            value2 = value2,
            value3 = value3,
            value4 = value4,
        )
        Notification(
            modifier = Modifier
                .padding(vertical = 8.dp),
            value = notice,
            linkText = noticeLink,
            onInfo = onInfo,
        )
        HorizontalDivider(
            color = DravonixColor.g20,
        )
    }
}

/**
 * Lays out the checkbox and the price on one row, with 12dp between them, both centered
 * vertically.
 */
@Composable
private fun Checker(
    checked: Boolean,
    enabled: Boolean,
    label: String,
    price: Double,
    currency: Currency,
    modifier: Modifier = Modifier,
    onCheck: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight 1f the checkbox takes all width the price leaves, so a long label wraps or
        // shrinks rather than pushing the price off the row.
        CheckBox(
            modifier = Modifier.weight(1f),
            checked = checked,
            text = label,
            onClick = onCheck,
            enabled = enabled,
        )
        // The price is measured first at its natural width, using the currency passed in for
        // formatting.
        DravonixText(
            text = price.symbolFormattedText(currency),
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
        )
    }
}

/**
 * Places four equal cells separated by three vertical dividers on a rounded, shaded background.
 */
@Composable
private fun Info(
    value1: Long,
    value2: Long,
    value3: Long,
    value4: Long,
    modifier: Modifier = Modifier,
) {
    // Order matters: background comes before the 11dp padding, so the shade fills the full 60dp.
    // Cells get 60 - 2*11 = 38dp of height for label plus value.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                DravonixColor.g10,
                shape = RoundedCornerShape(6.dp),
            )
            .padding(vertical = 11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every cell has weight 1f, so each gets a quarter of the width left after the three
        // dividers.
        InfoItem(
            label = stringResource(ResourceIds.StringIds.loc_jennie_169),
            value = value1,
            modifier = Modifier.weight(1f),
        )
        VerticalDivider(
            color = DravonixColor.g30,
        )
        InfoItem(
            label = stringResource(ResourceIds.StringIds.loc_text_976),
            value = value2,
            modifier = Modifier.weight(1f),
        )
        VerticalDivider(
            color = DravonixColor.g30,
        )
        InfoItem(
            label = stringResource(ResourceIds.StringIds.loc_text_2340),
            value = value3,
            modifier = Modifier.weight(1f),
        )
        VerticalDivider(
            color = DravonixColor.g30,
        )
        InfoItem(
            label = stringResource(ResourceIds.StringIds.loc_text_3088),
            value = value4,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Stacks a small grey label over a bold value, centered, with 2dp between them.
 */
@Composable
private fun InfoItem(
    label: String,
    value: Long,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DravonixText(
            text = label,
            style = DravonixFont.b4r12,
            color = DravonixColor.g80,
        )
        // Plain toString has no digit grouping, so 12345 shows as "12345" and -5 as "-5".
        DravonixText(
            text = value.toString(),
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
        )
    }
}

/**
 * Two label/value rows. Both use a 105dp label column, so their values start at the same x
 * position.
 */
@Composable
private fun Notification(
    value: String,
    linkText: String,
    modifier: Modifier = Modifier,
    onInfo: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                modifier = Modifier.width(105.dp),
                text = stringResource(ResourceIds.StringIds.loc_text_2991),
                style = DravonixFont.b3r13,
                color = DravonixColor.g80,
            )
            // Takes the rest of the row after the label and the 12dp gap. In a 360dp row that is
            // 360 - 105 - 12 = 243dp.
            DravonixText(
                modifier = Modifier.weight(1f),
                text = value,
                style = DravonixFont.b3r13,
                color = DravonixColor.g100,
            )
        }
        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label and the 16dp icon share the 105dp column with a 4dp gap, so the label text
            // gets at most 85dp.
            Row(
                modifier = Modifier.width(105.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(
                    text = stringResource(ResourceIds.StringIds.loc_text_3052),
                    style = DravonixFont.b3r13,
                    color = DravonixColor.g80,
                )
                // In this composable, onInfo is wired only to this icon's tap.
                Icon(
                    id = R.drawable.ic_info,
                    size = 16.dp,
                    tint = DravonixColor.g80,
                    onClick = onInfo,
                )
            }
            // The link-styled text has no click handler here, so tapping it does nothing.
            DravonixText(
                modifier = Modifier.weight(1f),
                text = linkText,
                style = DravonixFont.b3sb13,
                color = DravonixColor.linkAndInfo,
            )
        }
    }
}
