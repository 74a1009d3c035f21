/*
 * Shows a payment amount as one primary-colored text, formatted with the currency symbol by
 * symbolFormattedText. As a private RowScope extension, it can only be called inside a Row within
 * this file.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

@Composable
private fun RowScope.PaymentRowContent(paymentInfo: PaymentInfoUiModel, currency: Currency) {
    DravonixText(
        text = paymentInfo.amount.symbolFormattedText(currency),
        style = DravonixFont.sh2sb18,
        color = DravonixColor.primary01,
    )
}
