/*
 * Draws one labelled price line, optionally followed by two indented detail lines. A padded
 * full-width column stacks a title/value row. When showDepth is true, it adds two rows, each led
 * by a small depth icon and separated by 4dp gaps. The first detail row repeats the title beside
 * vatValue. The second pairs a fixed "VAT" label with vatText. When showDepth is false, the inner
 * column emits nothing, so only the title/value row appears.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun PriceRow(
    title: String,
    value: String,
    vatValue: String,
    vatText: String,
    showDepth: Boolean
) {
    // The 16dp horizontal padding applies to every row, so the detail rows line up with the main
    // row's left edge.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f lets the title take all width the value leaves free, pushing the value to
            // the right edge. A long title wraps instead of overlapping the value.
            DravonixText(
                title,
                style = DravonixFont.b3r13,
                modifier = Modifier.weight(1f),
                color = DravonixColor.g100
            )
            // The value alone uses the b2sb14 style, setting it apart from the title and the
            // detail lines.
            DravonixText(
                value,
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100
            )
        }
        // This column is always emitted but stays empty unless showDepth is true.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if(showDepth) {
                4.dp.VerticalSpacer()
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon marks the row as a sub-line of the price above, tinted lighter
                    // (g50) than the detail text (g70).
                    Icon(
                        id = R.drawable.ic_depth,
                        size = 12.dp,
                        tint = DravonixColor.g50
                    )
                    4.dp.HorizontalSpacer()
                    // The same title string is shown again here, this time paired with vatValue
                    // rather than value.
                    DravonixText(
                        title,
                        style = DravonixFont.b3r13,
                        modifier = Modifier.weight(1f),
                        color = DravonixColor.g70
                    )
                    DravonixText(
                        vatValue,
                        style = DravonixFont.b3r13,
                        color = DravonixColor.g70
                    )
                }
                // This 4dp gap separates the two detail rows, just as the earlier one separates
                // the detail block from the main row.
                4.dp.VerticalSpacer()
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        id = R.drawable.ic_depth,
                        size = 12.dp,
                        tint = DravonixColor.g50
                    )
                    4.dp.HorizontalSpacer()
                    // The label is a fixed string, while vatText supplies the amount on the right.
                    DravonixText(
                        "VAT",
                        style = DravonixFont.b3r13,
                        modifier = Modifier.weight(1f),
                        color = DravonixColor.g70
                    )
                    DravonixText(
                        vatText,
                        style = DravonixFont.b3r13,
                        color = DravonixColor.g70
                    )
                }
            }
        }
    }
}
