/*
 * Renders one section block in a column: a top divider, a header row with a title, a subtitle and
 * a bordered "AD" badge, then a row of up to two goods cards taken from the passed BannerGroup.
 * Items flow from state.outputItems into GoodsItemCompose2, and each card's click hands its own
 * item back through onItemClick. The composable keeps no state of its own, so what it draws
 * depends only on its parameters and on DebugFlags, which decides whether each card gets debug
 * text.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsItemCompose2
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents

/**
 * Every parameter has a default, so the composable can be called with no arguments. With the
 * default BannerGroup, the item row shows however many of the first two entries outputItems holds.
 */
@Composable
fun SomeHomeTotalAiAdFirstRowCompose(
    title: String = "",
    subtitle: String = "",
    state: BannerSection.BannerGroup = BannerSection.BannerGroup(),
    onItemClick: (StoreItem2) -> Unit = {}
) {
    // Children stack vertically in call order, so the spacers between them alone set the gaps
    // between the divider, the header, the items and the optional closing divider.
    Column {
        VerticalSpacer(20.dp)

        // Its 16.dp horizontal padding matches the header and item rows, so the line starts and
        // ends at the same inset as the content below it.
        net.dravonix.designsystem.component.HorizontalDivider(
            color = net.dravonix.designsystem.theme.DravonixColor.G20,
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp)
        )

        VerticalSpacer(12.dp)

        // The header is fixed at 32.dp high, and both the title group and the badge are centered
        // vertically inside it.
        androidx.compose.foundation.layout.Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .height(32.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
        ) {
            // weight(1f) gives this group all the width left after the 8.dp spacer and the 22.dp
            // badge, which keeps the badge pinned to the row's end however long the text is.
            androidx.compose.foundation.layout.Row(
                modifier = androidx.compose.ui.Modifier
                    .weight(1f)
                    .height(32.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
            ) {
                // weight(1f, fill = false) lets the title shrink and ellipsize when space runs out
                // while the subtitle keeps its full wrapped width; a short title takes only its
                // own width, so the subtitle follows it directly.
                DravonixText(
                    text = title,
                    style = net.dravonix.designsystem.theme.DravonixFont.Sh3sb16,
                    modifier = androidx.compose.ui.Modifier.weight(1f, fill = false),
                    color = net.dravonix.designsystem.theme.DravonixColor.Secondary01,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                    maxLines = 1
                )
                DravonixText(
                    text = subtitle,
                    style = net.dravonix.designsystem.theme.DravonixFont.Sh2sb18,
                    modifier = androidx.compose.ui.Modifier.wrapContentWidth(),
                    color = net.dravonix.designsystem.theme.DravonixColor.G100,
                    maxLines = 1
                )
            }

            HorizontalSpacer(8.dp)

            // The badge box has a fixed 22.dp by 16.dp size with a 1.dp border rounded at 4.dp,
            // and its label is centered inside that box rather than sizing it.
            androidx.compose.foundation.layout.Box(
                modifier = androidx.compose.ui.Modifier
                    .width(22.dp)
                    .height(16.dp)
                    .border(
                        width = 1.dp,
                        color = net.dravonix.designsystem.theme.DravonixColor.G20,
                        shape = androidx.compose.foundation.shape.RoundedCornerShape(4.dp)
                    )
            ) {
                DravonixText(
                    text = "AD",
                    style = net.dravonix.designsystem.theme.DravonixFont.C1sb10,
                    modifier = androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.Center),
                    color = net.dravonix.designsystem.theme.DravonixColor.G80
                )
            }
        }

        VerticalSpacer(8.dp)

        // Only the first two entries of outputItems are laid out here, side by side with 10.dp
        // between them. take(2) lays out fewer entries when fewer than two items are present.
        androidx.compose.foundation.layout.Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .disableSplitMotionEvents(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp),
            verticalAlignment = androidx.compose.ui.Alignment.Top
        ) {
            // This row shows only the first two items
            state.outputItems.take(2).forEach { item ->
                GoodsItemCompose2(
                    thumbnailUrl = ImageUrlConverter.toUrl(item.thumbnailImage()),
                    title = item.goodsTitle(),
                    goodsNo = item.goodsNo(),
                    debugText = if (DebugFlags.isDebugInfoEnabled()) getDebugInfo(item) else "",
                    onClick = { onItemClick(item) },
                )
            }
        }

        // Closing divider when there are fewer than three items
        if (state.outputItems.size < 3) {
            // For example, with three or more outputItems neither this spacer nor the divider is
            // drawn and the block ends at the item row; with zero items the header still shows,
            // followed by an empty row and then this divider.
            VerticalSpacer(20.dp)
            // Unlike the top divider, the inset here is set through the padding argument rather
            // than through a Modifier.
            net.dravonix.designsystem.component.HorizontalDivider(
                color = net.dravonix.designsystem.theme.DravonixColor.G10,
                padding = 8.dp,
            )
        }
    }

}
