package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

// Row content showing an amount of the fee table formatted with the currency symbol.
fun FeeTableItemText(amount: Double, currency: Currency): @Composable RowScope.() -> Unit = {
    DravonixText(
        text = amount.symbolFormattedText(
            currency = currency,
        ),
        style = DravonixFont.b2sb14,
        color = DravonixColor.g100,
    )
}
