/*
 * Draws a full-width footer bar with an item count on the left and a formatted total amount on the
 * right. A column stacks a 1dp divider above a 46dp row, both on the same background colour. The
 * count text takes all leftover width, which pushes an optional label, an 8dp gap and the amount
 * to the trailing edge.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * The caller's modifier is applied first, and fillMaxWidth plus the background are appended after
 * it.
 */
@Composable
fun BottomTotal(
    modifier: Modifier = Modifier,
    count: Int,
    amount: Double,
    currency: Currency,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(color = DravonixColor.g20, thickness = 1.dp)
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(46.dp)
                .background(DravonixColor.primary04),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count is the format argument of the string resource. weight(1f) makes this text
            // absorb the free width, so the later texts sit at the end even though the row
            // arranges from Start.
            DravonixText(
                text = stringResource(R.string.loc_text_3300, count),
                style = DravonixFont.b1r15,
                color = DravonixColor.primary05,
                modifier = Modifier.weight(1f),
            )
            // This smaller label appears only for KRW; for any other currency the row goes
            // straight from the count to the spacer.
            if (currency == Currency.KRW) {
                DravonixText(
                    text = stringResource(R.string.loc_text_54),
                    style = DravonixFont.b4r12,
                    color = DravonixColor.g70,
                )
            }
            HorizontalSpacer(width = 8.dp)
            // The amount is formatted by symbolFormattedText alone, without being given the
            // currency.
            DravonixText(
                text = amount.symbolFormattedText(),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
            )
        }
    }
}
