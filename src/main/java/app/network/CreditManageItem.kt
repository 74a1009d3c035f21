/*
 * Renders one tappable row of a credit history list from a ReceiptItemUiModel. The left column
 * holds the formatted date, an arrow icon and an optional one-line description, and the right
 * column holds an optional balance and a sign-coloured amount. The whole row shares the single
 * onClick callback, and any null or empty field simply drops its text from the layout.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
fun CreditManageItem(
    item: ReceiptItemUiModel = ReceiptItemUiModel(),
    onClick: () -> Unit = {},
) {
    // clickable is applied before padding, so the tap target also covers the 16dp inner padding;
    // defaultMinSize keeps the row at least 70dp tall even when only the date line is shown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 70.dp)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the left column all the width left after the spacer and right column
        // are measured, so a long description is cut off with an ellipsis instead of pushing the
        // amounts off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The pattern "MM.dd(E)" shows month and day, with the day-of-week in parentheses.
                DravonixText(
                    text = item.date.formatDate("MM.dd(E)"),
                    style = DravonixFont.B1r15,
                    color = DravonixColor.G100,
                )
                Icon(R.drawable.ic_arrow_right, 16.dp, tint = DravonixColor.G60)
            }
            // An empty description emits no text at all, so the 2dp spacing under the date line is
            // not added either.
            if (item.description.isNotEmpty()) {
                DravonixText(
                    text = item.description,
                    style = DravonixFont.B3r13,
                    color = DravonixColor.G70,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        HorizontalSpacer(8.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.End,
        ) {
            // Balance and amount are each nullable, and a null value omits its line; if both are
            // null, the right column is empty but the 8dp spacer still remains.
            item.balance?.let { balance ->
                DravonixText(
                    text = balance.symbolFormattedText(Currency.KRW),
                    style = DravonixFont.B2sb14,
                    color = DravonixColor.G100,
                )
            }
            item.amount?.let { amount ->
                DravonixText(
                    text = amount.symbolFormattedText(Currency.KRW),
                    style = DravonixFont.B3r13,
                    color = when {
                        // Colour follows the sign: 0 stays neutral G100, a positive value such as
                        // 3000 uses Secondary01, and a negative one such as -3000 falls through to
                        // the else branch and uses Primary01.
                        amount == 0L -> DravonixColor.G100
                        amount > 0L -> DravonixColor.Secondary01
                        else -> DravonixColor.Primary01
                    },
                )
            }
        }
    }
}
