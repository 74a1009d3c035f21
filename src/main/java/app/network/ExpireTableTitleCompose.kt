/*
 * Draws a fixed header for a table: a thin divider line with a tinted row beneath it that holds
 * two single-line labels from string resources, one at each end. It takes no parameters and holds
 * no state, so every call draws the same header.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R as Res

/**
 * Both labels are read with stringResource, so the text follows the device locale and is
 * recomposed when the configuration changes.
 */
@Composable
fun ExpireTableTitleCompose() {
    // The horizontal padding here insets both the divider and the tinted row by 16dp, so the row's
    // own 16dp padding leaves each label 32dp from this composable's edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
    ) {
        // It comes before the row in the Column, so the line spans the same padded width and sits
        // directly on top of the tinted background.
        HorizontalDivider(
            color = DravonixColor.G20,
        )
        // The background is applied before the inner padding, so the G10 tint fills the padding
        // area as well. With SpaceBetween and two children, the first label is pushed to the start
        // and the second to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(DravonixColor.G10)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // One line with an ellipsis keeps the header 14dp plus one text line plus 14dp tall,
            // however long the translated text is.
            DravonixText(
                text = stringResource(Res.string.loc_text_1590),
                style = DravonixFont.B2r14,
                color = DravonixColor.G100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            DravonixText(
                text = stringResource(Res.string.loc_text_1588),
                style = DravonixFont.B2r14,
                color = DravonixColor.G100,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1

            )
        }
    }
}
