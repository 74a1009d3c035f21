/*
 * Covers whatever it is laid over with a W90 background that absorbs taps, and centers an info
 * icon beside a message drawn in a gradient.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable

/**
 * The caller's modifier comes first in the chain, so its size and position apply before the
 * background and click blocker; with the default Modifier the box only wraps its row.
 */
@Composable
fun DisabledServiceOverlay(
    text: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier =
            modifier
                .background(DravonixColor.W90)
                // Swallows clicks so they do not reach the content underneath
                .noRippleClickable(onClick = {}),
        contentAlignment = Alignment.Center
    ) {
        // spacedBy puts 4 dp between the icon and the text only, not at the row's edges.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                id = R.drawable.ic_info_filled,
                size = 16.dp,
                tint = DravonixColor.Primary01
            )
            // The brush runs from Primary01, matching the icon tint, to the fixed pink, and with
            // default offsets spans the text diagonally.
            DravonixText(
                text = text,
                style = DravonixFont.b2sb14,
                brush =
                    Brush.linearGradient(
                        listOf(DravonixColor.Primary01, Color(0xFFFE1EA4))
                    )
            )
        }
    }
}
