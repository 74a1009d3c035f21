/*
 * Shows a category header: a title and, 4 dp below it, a subtitle, stacked top to bottom in a
 * column.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TrendByCategoryTitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each text fills the full width and centers itself, so both lines end up centered even
        // though the column aligns children to the start.
        DravonixText(
            text = title,
            style = DravonixFont.sh1sb20,
            color = DravonixColor.primary05,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(height = 4.dp)
        // Uses the same color as the title but a different text style, so the two lines differ in
        // style only.
        DravonixText(
            text = subtitle,
            style = DravonixFont.b1r15,
            color = DravonixColor.primary05,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
