/*
 * Draws the fixed heading block for a deposit history list: a padded title reading deposit
 * history, then a grey header row labelling three equal columns for deposit time, account info and
 * amount. It takes no parameters and holds no state, so rows placed below it need the same 16dp
 * inset and equal weights to line up.
 */
package app.network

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine

/** Section title of the deposit history followed by its column header row. */
@Composable
fun ItemTitle() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Equal 24dp gaps above and below the title separate it from surrounding content and from
        // the header row.
        VerticalSpacer(24.dp)
        DravonixText(
            text = "입금 내역",
            style = DravonixFont.sh2sb18,
            modifier = Modifier.padding(start = 16.dp),
            color = DravonixColor.Primary05
        )
        VerticalSpacer(24.dp)
        // Padding is applied before the background, so the grey band and its bottom line are inset
        // 16dp from each side rather than spanning the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(41.dp)
                .padding(horizontal = 16.dp)
                .background(color = DravonixColor.G10)
                .addBottomLine(color = DravonixColor.G100),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each cell has weight 1f, so the three headers split the inset width into equal
            // thirds.
            DravonixText(
                "입금일시", DravonixFont.b4sb12, Modifier.weight(1f), DravonixColor.G100, textAlign = TextAlign.Center
            )
            DravonixText(
                "계좌 정보", DravonixFont.b4sb12, Modifier.weight(1f), DravonixColor.G100, textAlign = TextAlign.Center
            )
            DravonixText("금액", DravonixFont.b4sb12, Modifier.weight(1f), DravonixColor.G100, textAlign = TextAlign.Center)
        }

    }
}
