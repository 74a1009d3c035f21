/*
 * Draws the second row of an ad banner: a 12dp gap, then the goods cards side by side with 10dp
 * spacing, then a 20dp gap and an 8dp divider. Each card's click is a remembered GoodsClickAction
 * that hands its item to onItemClick.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsItemCompose2
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents

/**
 * When no handler is given, clicks go to a remembered EmptyGoodsClickHandler, which does nothing;
 * the same instance is kept across recompositions.
 */
@Composable
fun AiAdSecondRow(
    banner: BannerSection.BannerGroup = BannerSection.BannerGroup(),
    onItemClick: (StoreItem2) -> Unit = remember { EmptyGoodsClickHandler() }
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 세로 스페이서: 12dp
        VerticalSpacer(height = 12.dp)

        // 가로 배치
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                // Split motion event 방지
                .disableSplitMotionEvents(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // subList(2, 4) takes only the items at indices 2 and 3, and throws
            // IndexOutOfBoundsException if outputItems has fewer than four entries. The debug text
            // is filled only in debug mode. The click action is rebuilt only when onItemClick or
            // item changes.
            banner.outputItems.subList(2, 4).forEach { item ->
                GoodsItemCompose2(
                    title = AppUtils.formatText(item.title()),
                    subTitle = item.subtitle(),
                    price = item.price(),
                    debugMsg = if (StringCipher.isDebugMode()) item.getDebugInfo() else "",
                    onItemClick = remember(onItemClick, item) { GoodsClickAction(onItemClick, item) }
                )
            }
        }

        // 세로 스페이서: 20dp
        VerticalSpacer(height = 20.dp)

        // 가로 구분선
        HorizontalDivider(
            color = DravonixColor.G10,
            thickness = 8.dp
        )
    }
}
