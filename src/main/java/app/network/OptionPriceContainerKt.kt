/*
 * Shows one or two labelled prices stacked in a column, each as a row with the label on the left
 * and the formatted amount on the right. OptionPriceContainer picks the labels from string
 * resources and decides whether the second row appears, and OptionPriceRow lays out a single label
 * and amount pair.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * Both rows share one currency, and otherAmount is not shown at all when showSecond is false.
 */
@Composable
fun OptionPriceContainer(
    amount: Double,
    otherAmount: Double,
    currency: Currency,
    showSecond: Boolean,
    modifier: Modifier = Modifier
) {
    // spacedBy puts the 8dp gap only between children, so a lone first row gets no extra space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        OptionPriceRow(
            stringResource(R.string.loc_text_2774),
            amount,
            currency
        )
        // The second price row is only shown on request
        if (showSecond) {
            OptionPriceRow(
                stringResource(R.string.loc_text_1296),
                otherAmount,
                currency
            )
        }
    }
}

@Composable
private fun OptionPriceRow(
    label: String,
    amount: Double,
    currency: Currency,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the label all width left after the amount, so a long label is cut to one
        // line instead of pushing the amount aside.
        DravonixText(
            text = label,
            style = DravonixFont.b3r13,
            modifier = Modifier.weight(1f),
            color = DravonixColor.g100,
            maxLines = 1
        )
        // The amount keeps its natural width and stays at the row's end edge.
        DravonixText(
            text = symbolFormattedText(amount, currency),
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
            textAlign = TextAlign.End
        )
    }
}
