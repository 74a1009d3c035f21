/*
 * Draws a single info row in one of two layouts picked by flags: a selection row with a checkbox
 * when selectable is true, otherwise a summary row, but only if text is non-empty. With selectable
 * false and empty text, nothing is emitted. Every tap is forwarded to a caller lambda, and the
 * composable keeps no state, so the checked look follows only the arguments passed in.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.CheckBox
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalDivider
import net.dravonix.designsystem.component.textLinkMedium04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TopInfoBarCompose(
    text: String = "",
    count: Int = 0,
    amount: Long = 0,
    selectable: Boolean = false,
    checked: Boolean = false,
    hideActions: Boolean = false,
    onCheckClick: () -> Unit = {},
    onTextLinkClick: () -> Unit = {},
    onMoreClick: () -> Unit = {},
    onLinkClick: () -> Unit = {},
) {
    // This gates the checkbox. With count 0 it shows unchecked even when checked is true.
    val hasItem = count > 0
    // selectable takes precedence, so text is ignored in this branch.
    if (selectable) {
        Row(
            modifier = Modifier
                .background(color = DravonixColor.primary04)
                .padding(vertical = 12.dp, horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // For count 3 and amount 15000, the label is the resource string followed by "(" +
            // formatCount(3) + "/" + formatAmount(15000) + ")". onCheckClick is still wired when
            // count is 0.
            CheckBox(
                checked = hasItem && checked,
                onClick = onCheckClick,
                text = buildString {
                    append(stringResource(R.string.loc_text_1513))
                    append("(")
                    append(AppUtils.formatCount(count))
                    append("/")
                    append(AppUtils.formatAmount(amount))
                    append(")")
                },
            )
            // The weighted spacer takes the leftover width, so the link that follows sits at the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            // hideActions removes only the link; the checkbox and its label always show.
            if (!hideActions) {
                textLinkMedium04(
                    text = stringResource(R.string.loc_text_2458),
                    onClick = onTextLinkClick,
                )
            }
        }
    } else if (text.isNotEmpty()) {
        Row(
            modifier = Modifier
                .background(color = DravonixColor.primary04)
                .padding(start = 16.dp, top = 13.dp, bottom = 13.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The text is limited to one line and ellipsized, so a long value shrinks instead of
            // wrapping. The amount after it has no such limit.
            DravonixText(
                text = text,
                style = DravonixFont.sh3sb16,
                color = DravonixColor.g100,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            HorizontalSpacer(2.dp)
            DravonixText(
                text = AppUtils.formatAmount(amount),
                style = DravonixFont.sh3sb16,
                color = DravonixColor.primary01,
            )
            Spacer(modifier = Modifier.weight(1f))

            // Links appear only for a positive amount. With zero or a negative amount, the row
            // shows just the text and the amount.
            if(amount > 0){
                // hideActions hides the first link and its divider, but the link below still shows
                // whenever amount is positive.
                if (!hideActions) {
                    textLinkMedium04(
                        text = stringResource(R.string.loc_zzim_3),
                        onClick = onLinkClick
                    )
                    // The 8dp horizontal padding spaces the two links apart, and the 12dp height
                    // keeps the divider shorter than the text line.
                    VerticalDivider(
                        color = DravonixColor.g20,
                        thickness = 1.dp,
                        modifier = Modifier
                            .height(12.dp)
                            .padding(horizontal = 8.dp)
                    )
                }
                textLinkMedium04(
                    text = stringResource(R.string.loc_jennie_128),
                    onClick = onMoreClick
                )
            }
        }
    }
}
