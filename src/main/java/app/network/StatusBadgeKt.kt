/*
 * Draws a text label followed by a small dot in the primary color, laid out in one Compose row.
 * The row places the text first, then a 4 dp gap, then a 5 dp round dot.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The default text is empty, so a call with no argument still lays out the gap and the dot.
 */
@Composable
fun StatusBadge(text: String = "") {
    // Because the row aligns to the top, the dot's 4 dp top padding sets where it sits beside the
    // text.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        DravonixText(
            text = text,
            style = DravonixFont.b2r14,
            modifier = Modifier.padding(bottom = 4.dp),
            color = DravonixColor.g100
        )

        HorizontalSpacer(width = 4.dp)

        // Small round dot next to the label
        Spacer(modifier = Modifier
            .padding(top = 4.dp)
            .size(5.dp)
            .clip(CircleShape)
            .background(DravonixColor.primary01))
    }
}
