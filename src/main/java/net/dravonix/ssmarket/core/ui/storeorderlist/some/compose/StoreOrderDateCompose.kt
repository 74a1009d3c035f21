/*
 * Draws a single full-width row that shows a date as text, formatted by the shared date extension
 * imported here as toDateString, and also holds a preview of that row.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.some.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat as toDateString

@Composable
fun StoreOrderDateCompose(
    date: Long = 0
) {
    // The row is fixed at 38dp high with 16dp of side padding, and the text sits at the start
    // edge, centred vertically.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(38.dp)
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pattern gives a four-digit year followed by a two-digit month and day, separated by
        // dots, with no time part.
        DravonixText(
            text = date.toDateString(pattern = "yyyy.MM.dd"),
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    StoreOrderDateCompose(date =  999999999999)
}
