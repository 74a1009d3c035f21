/*
 * Shows a tappable date-range selector: the start and end timestamps formatted as yyyy.MM.dd and
 * joined by a tilde, followed by an icon, with a fixed caption underneath. The composable holds no
 * state, so callers supply both dates and handle taps through onClick.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat as formatDate

@Composable
fun CreditManageTimeRange(
    startDate: Long = 0L,
    endDate: Long = 0L,
    onClick: () -> Unit = {},
) {
    // clip comes before clickable, so the tap ripple is confined to the 4dp rounded corners.
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both Long values go through the aliased toStringDateFormat with the same pattern, so
            // with the 0L defaults both sides show the same date.
            DravonixText(
                text = "${startDate.formatDate("yyyy.MM.dd")}~${endDate.formatDate("yyyy.MM.dd")}",
                style = DravonixFont.Sh2sb18,
                color = DravonixColor.G100
            )
            Icon(R.drawable.ic_arrow_open_1_filled, 18.dp)
        }
        // The caption is a fixed literal, not derived from the dates, so it reads the same
        // whatever range is passed in.
        DravonixText(
            text = "시작일~종료일",
            style = DravonixFont.B4r12,
            color = DravonixColor.G80,
        )
    }
}
