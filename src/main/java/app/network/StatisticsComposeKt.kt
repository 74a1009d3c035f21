/*
 * Renders a read-only card of QR scan statistics from four counts supplied by the caller. It shows
 * a header row, then a bordered box with the total count, a divider and two breakdown rows, and
 * ends with a shaded row for new partners. The composable holds no state, so new figures appear
 * only when the caller recomposes it with new arguments. Each count is passed through
 * AppUtils.formatCount before display. Nothing checks that the unregistered and registered counts
 * add up to the total; each value is shown as given.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Every count defaults to 0, so a caller can render the card before any statistics are available.
 */
@Composable
fun StatisticsCompose(
    totalScanCount: Int = 0,
    unregisteredScanCount: Int = 0,
    registeredScanCount: Int = 0,
    newPartnerCount: Int = 0,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The extra 4.dp on top of the outer 16.dp places the header text 20.dp from the parent's
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 0.dp)
            ,horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText( "우리 매장 QR코드 성과 안내", style = DravonixFont.sh3sb16, color = DravonixColor.G100)
            DravonixText("누적 기준", style = DravonixFont.b3r13, color = DravonixColor.G70)
        }
        VerticalSpacer(16.dp)
        // The border comes before the padding, so the 1.dp outline spans the full width and the
        // 20.dp inset falls inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = DravonixColor.G30,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(20.dp)
            , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pins the label to the start and the value to the end, whatever the text
            // widths.
            Row(
                modifier = Modifier.fillMaxWidth()
                ,horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
            ) {
                DravonixText( "총 스캔 수", style = DravonixFont.b1sb15, color = DravonixColor.G100)
                // The count is shown through AppUtils.formatCount rather than raw toString.
                DravonixText( AppUtils.formatCount(totalScanCount), style = DravonixFont.b1sb15, color = DravonixColor.G100)
            }
            VerticalSpacer(16.dp)
            // This divider separates the headline total from its two breakdown rows.
            HorizontalDivider(thickness = 1.dp, color = DravonixColor.G10)
            VerticalSpacer(16.dp)
            Row(
                modifier = Modifier.fillMaxWidth()
                ,horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
            ) {
                // The breakdown rows use a regular label with a semibold value, which is lighter
                // than the all-semibold total row.
                DravonixText( "미 거래처 스캔", style = DravonixFont.b2r14, color = DravonixColor.G100)
                DravonixText( AppUtils.formatCount(unregisteredScanCount), style = DravonixFont.b2sb14, color = DravonixColor.G100)
            }
            VerticalSpacer(8.dp)
            Row(
                modifier = Modifier.fillMaxWidth()
                ,horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
            ) {
                DravonixText( "기존 거래처 스캔", style = DravonixFont.b2r14, color = DravonixColor.G100)
                DravonixText( AppUtils.formatCount(registeredScanCount), style = DravonixFont.b2sb14, color = DravonixColor.G100)
            }
        }
        VerticalSpacer(8.dp)
        // The clip comes before the background, so the G05 fill takes the 10.dp rounded corners.
        // The padding comes after, so the text is inset inside the fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(DravonixColor.G05)
                .padding(horizontal = 20.dp, vertical = 15.dp)
            ,horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
        ) {
            // Both label and value use Secondary01, which sets this row apart from the neutral
            // G100 rows above.
            DravonixText( "QR 경유 신규 거래처 추가", style = DravonixFont.b2sb14, color = DravonixColor.Secondary01)
            DravonixText( AppUtils.formatCount(newPartnerCount), style = DravonixFont.b2sb14, color = DravonixColor.Secondary01)
        }
    }
}
