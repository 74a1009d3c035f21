/*
 * Renders a full-width ranking panel: a fixed heading above a two-column grid holding one rounded
 * 60dp tile per RankInfo, with the name at the start and the rank at the end. The outer Column
 * adds 24dp above and below and a 16dp gap under the heading. With an empty list, only the heading
 * and spacers appear.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.layout.VerticalGrid

@Composable
fun DomeGoodsDetailRankInfo(rankInfoList: List<RankInfo> = emptyList()) {
    // Background comes before padding, so the primary04 fill also covers the 16dp side insets.
    Column(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(height = 24.dp)
        DravonixText(
            text = "랭킹 순위 안내",
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )
        VerticalSpacer(height = 16.dp)
        VerticalGrid(
            modifier = Modifier.fillMaxWidth(),
            columns = 2,
            horizontalSpacing = 8.dp,
            verticalSpacing = 8.dp,
        ) {
            // Each Row emitted here becomes one grid cell, in list order.
            rankInfoList.forEach {
                // Clip comes before background so the fill gets the 6dp rounded corners. Padding
                // comes last, so the 12dp inset lies inside the fixed 60dp height and the full
                // cell width.
                Row(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(6.dp))
                        .background(DravonixColor.g05)
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the name only the width left after the 8dp spacer and the
                    // rank text, so a long name stays in that space and the rank stays at the end.
                    DravonixText(
                        text = it.name,
                        style = DravonixFont.b3r13,
                        modifier = Modifier.weight(1f),
                        color = DravonixColor.g100,
                        textAlign = TextAlign.Start,
                    )
                    HorizontalSpacer(width = 8.dp)
                    // The rank is shown as its value followed by a fixed suffix; for example, a
                    // rank of 3 renders as "3위".
                    DravonixText(
                        text = "${it.rank}위",
                        style = DravonixFont.b3sb13,
                        color = DravonixColor.g100,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        VerticalSpacer(height = 24.dp)
    }
}
