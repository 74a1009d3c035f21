/*
 * Renders one settlement list row in Compose: a full-width Row, 71dp high, with a bottom divider
 * and three equal-weight text cells for the timestamp, the title and subtitle, and the amount. The
 * first two cells share font, color and centered alignment, while the amount cell is end-aligned.
 */
package app.network

import net.dravonix.ssmarket.core.utils.essential.time.toTimeString
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import java.util.Locale

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine
import net.dravonix.ssmarket.core.ui.price.symbolFormattedText

/**
 * Every parameter has a zero or empty default, so a bare Item() still lays out; its middle cell
 * then holds only the newline.
 */
@Composable
fun Item(
    date: Long = 0L,
    title: String = "",
    subtitle: String = "",
    amount: Long = 0L
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(71.dp)
            .padding(horizontal = 16.dp)
            .addBottomLine(
                color = DravonixColor.g20
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Locale.US is passed so the timestamp text does not change with the device locale.
        val locale: Locale = Locale.US

        // The pattern contains a newline, which puts the date on the first line and the time of
        // day on the second.
        val dateString = date.toTimeString("yyyy.MM.dd\nHH:mm:ss", locale)
        DravonixText(
            text = dateString,
            style = DravonixFont.b3r13,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp),
            color = DravonixColor.primary05,
            textAlign = TextAlign.Center
        )

        // The title and subtitle are joined by a newline, so they stack inside the same centered
        // cell.
        val orderNoAndStatus = "$title\n$subtitle"
        DravonixText(
            text = orderNoAndStatus,
            style = DravonixFont.b3r13,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp),
            color = DravonixColor.primary05,
            textAlign = TextAlign.Center
        )

        // Unlike the other two cells, this one sets no color, so it takes DravonixText's default.
        val formattedAmount = amount.symbolFormattedText()
        DravonixText(
            text = formattedAmount,
            style = DravonixFont.b3r13,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp),
            textAlign = TextAlign.End
        )
    }
}
