/*
 * Draws a header row with a fixed text resource followed by a count. The count is formatted by
 * toCountText and shown in the primary color.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ZzimStoreListTop(
    count: Int = 0
) {
    // The row has 16dp start padding and none at the end, and 8dp above and below. Its items sit
    // 4dp apart and are centered vertically.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 0.dp, top = 8.dp, bottom = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically){
        DravonixText(text = stringResource(ResourceIds2.StringIds.loc_text_837), DravonixFont.sh3sb16, color = DravonixColor.G100)
        // weight(1f) gives the count all the remaining width, so the count stays right after the
        // label and the row fills the screen width.
        DravonixText(text = count.toCountText(), DravonixFont.sh3sb16, modifier = Modifier.weight(1f), color = DravonixColor.Primary01)
    }
}
