/*
 * Shows one table-like row of an option: a label built from two strings, plus three prices in
 * equal-width thirds. The left third stacks the joined label over rightFirstPrice. The middle
 * third centers leftFirstPrice, and the right third end-aligns rightSecondPrice. Every value comes
 * from parameters with empty or zero defaults. No state is held, so the row is recomputed from its
 * arguments on each recomposition.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

@Composable
fun Option(
    leftFirst: String = "",
    leftSecond: String = "",
    leftFirstPrice: Long = 0L,
    rightFirstPrice: Long = 0L,
    rightSecondPrice: Long = 0L
) {
    // Joins the two labels with a middle dot, so "Red" and "L" give "Red·L". With both defaults
    // empty, the label is just "·" rather than blank.
    val builder = StringBuilder().run { append(leftFirst).append("·").append(leftSecond).toString() }
    // Height is fixed at 55dp and a G20 divider runs along the bottom. Each of the three children
    // takes weight 1f, so the row splits into equal thirds whatever the text lengths.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 16.dp)
            .addBottomLine(color = DravonixColor.G20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            DravonixText(
                text = builder,
                color = DravonixColor.G100,
                style = DravonixFont.B3r13
            )
            VerticalSpacer(height = 2.dp)
            // This second line under the label shows rightFirstPrice, formatted by
            // exchangedTextCompose, not leftFirstPrice.
            DravonixText(
                text = rightFirstPrice.exchangedTextCompose(),
                color = DravonixColor.G100,
                style = DravonixFont.B3r13,
            )
        }

        // The middle price goes through formatPrice, while both other prices use
        // exchangedTextCompose.
        DravonixText(
            text = leftFirstPrice.formatPrice(),
            color = DravonixColor.G100,
            style = DravonixFont.B3r13,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f),
        )

        // No color is passed, so this text falls back to whatever default DravonixText uses, unlike
        // the other two.
        DravonixText(
            text = rightSecondPrice.exchangedTextCompose(),
            style = DravonixFont.B3r13,
            textAlign = TextAlign.End,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp)
        )
    }
}
