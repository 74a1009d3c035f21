/*
 * Draws a header card with two rows: a remaining-count figure with an optional outline button on
 * its right, then a rounded grey strip showing the membership period. Every input arrives as a
 * parameter and nothing is kept as state, so the card redraws from whatever count, period and
 * showButton the caller passes. Tapping the button does nothing here except invoke onClick.
 */
package app.network

import androidx.compose.foundation.background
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
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnOutlineRoundSmall04
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TopInfoCompose(
    showButton: Boolean = false,
    count: Int = 0,
    period: String = "",
    onClick: () -> Unit = {}
) {
    // The 16dp horizontal padding insets both rows. The background colour matches the one in
    // TopContainer, so the card blends with its parent.
    Column(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        VerticalSpacer(4.dp)
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the spacer and button, which
            // pushes the button to the right edge. With showButton false, the column fills the row
            // minus the 12dp spacer.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                DravonixText(text = "잔여 수량",
                    style = DravonixFont.b4r12,
                    color = DravonixColor.g80)
                VerticalSpacer(2.dp)
                // count is printed as-is with a fixed suffix, so 3 becomes "3개"; zero and negative
                // values are shown unchanged.
                DravonixText(text = "${count}개",
                    style = DravonixFont.sh2sb18,
                    color = DravonixColor.g100 )
            }
            HorizontalSpacer(12.dp)
            // When showButton is false, no button is composed and onClick cannot be reached from
            // this card.
            if (showButton) {
                btnOutlineRoundSmall04(text = "이용 내역", onClick = onClick)
            }
        }
        VerticalSpacer(8.dp)
        // clip comes before background, so the grey fill follows the 6dp rounded corners. The
        // padding after it keeps the text 16dp from the side edges and 12dp from the top and
        // bottom, inside the fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(DravonixColor.g05)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                text = "멤버십 기간",
                style = DravonixFont.b2r14,
                color = DravonixColor.g70
            )
            HorizontalSpacer(8.dp)
            // period is printed exactly as given; with the default empty string, only the label
            // shows.
            DravonixText(
                text = period,
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100
            )
        }


    }
}
