/*
 * Renders a tinted header with a large title on the left and, stacked at the right, a formatted
 * time above an underlined action link, closed by a dashed divider; every input has a default and
 * taps reach only onActionClick.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import java.util.Locale
import java.util.TimeZone

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.dashedBorder

@Composable
fun StatusHeaderCompose(
    title: String = "",
    timestamp: Long = 0,
    actionText: String = "",
    onActionClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 13.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f hands the title the leftover width, so the time and action column keeps
            // its natural size at the right edge.
            DravonixText(title, DravonixFont.sh1sb20, modifier = Modifier.weight(1f), color = DravonixColor.g100)

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                // Time is formatted for Seoul with a US locale whatever the device settings, using
                // a 12-hour hour with a day-period marker.
                DravonixText(
                    format(timestamp, "yyyy.MM.dd a h:mm", Locale.US, TimeZone.getTimeZone("Asia/Seoul")),
                    DravonixFont.b3r13,
                    color = DravonixColor.g60
                )

                // Only this text is clickable, so the tap area is the size of the text; with the
                // default empty actionText there is little to tap.
                DravonixText(
                    actionText,
                    DravonixFont.b3r13.copy(textDecoration = TextDecoration.Underline),
                    color = DravonixColor.g80,
                    modifier = Modifier.clickable(onClick = onActionClick)
                )
            }
        }

        // Padding comes before height and border in the chain, so the 1dp dashed line is inset
        // 16dp from each side.
        Spacer(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                .height(1.dp).dashedBorder(1.dp, DravonixColor.g30, dashLength = 3.dp, gapLength = 4.dp)
        )
    }
}
