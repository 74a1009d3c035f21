/*
 * Shows a single line of text in a full-width banner 32.dp tall on the theme's primary05
 * background. The text is centred vertically and scrolls sideways as a marquee when it is wider
 * than the row.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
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
fun MarqueeCompose(
    text: String
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(32.dp)
            .background(DravonixColor.primary05),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        DravonixText(
            text = text,
            style = DravonixFont.b4r12,
            color = DravonixColor.w70,
            modifier = Modifier.basicMarquee(
                iterations = Int.MAX_VALUE,
                velocity = 54.dp,
            ),
        )
    }
}
