/*
 * Draws the header of the answer screen: a fixed notice line above a row that shows the inquiry
 * number and the formatted answer time. Both sit in a padded, full-width column with 4dp gaps.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.AppUtils.formatDate
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TopMessageCompose(
    id: Long = 0L,
    timestamp: Long = 0L
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The Korean notice text is hard-coded rather than taken from string resources, so it does
        // not change with the device locale.
        DravonixText(
            text = "답변일 기준의 정보로 실제 도매 상황과 다를 수 있습니다.",
            style = DravonixFont.B1r15,
            color = DravonixColor.G100,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // id is interpolated unchanged after the label, so the default 0L shows as 0.
            DravonixText(
                text = "문의번호 $id",
                style = DravonixFont.B2sb14,
                color = DravonixColor.G80,
            )
            // The pattern is passed straight to formatDate, and its leading bullet separates the
            // time from the inquiry number. A timestamp of 0L is still formatted and shown rather
            // than hidden.
            DravonixText(
                text = formatDate(timestamp, "• MM.dd (E) HH:mm"),
                style = DravonixFont.B3r13,
                color = DravonixColor.G70,
            )
        }
    }
}
