/*
 * Lays out a fixed 32dp-high, full-width row with the caller's title at the start and a
 * "sponsored" label at the end. SpaceBetween pushes the two texts to opposite edges.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SponsoredTitle(
    modifier: Modifier = Modifier,
    title: String = "",
) {
    // Width and height are chained after the caller's modifier, so anything passed in is applied
    // before them.
    Row(
        modifier = modifier.fillMaxWidth()
            .height(32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
        // The label is a fixed literal and is shown even when the title is empty.
        DravonixText(
            text = "sponsored",
            style = DravonixFont.b4r12,
            color = DravonixColor.g50
        )
    }
}
