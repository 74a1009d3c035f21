package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

// Row content showing the fee amount formatted with the currency symbol.
fun FeeContainerAmountText(
    fee: FeeUiModel,
    currency: Currency
): @Composable RowScope.() -> Unit = {
    DravonixText(
        text = symbolFormattedText(
            fee.amount,
            currency,
        ),
        style = DravonixFont.sh2sb18,
        color = DravonixColor.primary01,
    )
}
