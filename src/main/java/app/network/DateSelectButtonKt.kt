/*
 * Draws a full-width, 46dp-high outlined box that shows a date and calls onClick when tapped. The
 * button keeps no state: the caller owns both the date and the reaction, and the button only
 * renders dateMillis through format with a year.month.day pattern.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * With both defaults it renders dateMillis 0 and ignores taps.
 */
@Composable
fun DateSelectButton(
    dateMillis: Long = 0L,
    onClick: () -> Unit = {},
) {
    // Clip comes before clickable so the press ripple stays inside the rounded corners, and
    // padding comes last so the padded area also takes taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                color = DravonixColor.g20,
                shape = RoundedCornerShape(6.dp),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        DravonixText(
            text = format(dateMillis, "yyyy.MM.dd"),
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
        )
    }
}
