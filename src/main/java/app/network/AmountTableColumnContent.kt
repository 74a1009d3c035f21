/*
 * Builds the amount cell of a table row as a RowScope composable lambda, right-aligned in a column
 * with 4dp spacing. The top line shows one value formatted with its currency symbol. Beneath it, a
 * smaller grey row shows amount in parentheses beside a cash icon.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

fun AmountTableColumnContent(
    currency: Currency,
    amount: Double,
    foreignAmount: Double
): @Composable RowScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        // For KRW the headline uses amount, otherwise foreignAmount. Only a strictly positive
        // value gets a "- " prefix, so 1200.0 shows as "- " plus its formatted text, while 0.0 or
        // a negative value shows without it.
        DravonixText(
            text = if (currency == Currency.KRW) {
                "${if (amount > 0.0) "- " else ""}${amount.symbolFormattedText(currency)}"
            } else {
                "${if (foreignAmount > 0.0) "- " else ""}${foreignAmount.symbolFormattedText(currency)}"
            },
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // This line uses amount whatever the currency, with the same positive-only prefix. The
            // opening parenthesis here is closed by the separate ")" text after the icon.
            DravonixText(
                text = "(${if (amount > 0.0) "- " else ""}${AppUtils.formatAmount(amount)}",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
            Icon(
                id = net.dravonix.designsystem.R.drawable.ic_cash,
                size = 16.dp,
                tint = DravonixColor.g80
            )
            DravonixText(
                text = ")",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
        }
    }
}
