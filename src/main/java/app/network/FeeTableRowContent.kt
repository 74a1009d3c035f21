/*
 * Builds a RowScope composable lambda for a fee cell that shows one amount formatted with its
 * currency symbol, in the same semibold 14 style as the other amount cells.
 */
package app.network

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

fun FeeTableRowContent(
    amount: Double,
    currency: Currency
): @Composable RowScope.() -> Unit = {
    DravonixText(
        text = amount.symbolFormattedText(currency),
        style = DravonixFont.b2sb14,
        color = DravonixColor.g100
    )
}
