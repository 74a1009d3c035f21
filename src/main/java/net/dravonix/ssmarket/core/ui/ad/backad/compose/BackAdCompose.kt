/*
 * Renders a titled, grey-backed strip that shows goods items side by side, with a line at its top
 * and bottom edges. The caller supplies an immutable item list, title and subtitle texts, and a
 * click callback. Each item is drawn by GoodsItemCompose, and a tap reports the item's index and
 * the item itself back to the caller.
 */
package net.dravonix.ssmarket.core.ui.ad.backad.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import x.FeatureFlags
import app.network.StoreItem2 as GoodsItem
import app.network.toFullUrl

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.getRandomText
import net.dravonix.ssmarket.core.ui.ad.backad.compose.component.TitleCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsItemCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine
import net.dravonix.ssmarket.core.ui.compose.component.border.addTopLine
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents

/**
 * 백 광고 컴포즈
 *
 * @param items 아이템 목록
 * @param title 제목
 * @param subtitle 부제목
 * @param onItemClick 아이템 클릭 이벤트
 */
@Composable
fun BackAdCompose(
    items: ImmutableList<GoodsItem> = persistentListOf(),
    title: String = "",
    subtitle: String = "",
    onItemClick: (Int, GoodsItem) -> Unit = { _, _ -> },
) {
    // The background is applied before the padding, so the grey fill and border lines span the
    // full width while only the content is inset 16dp.
    Column(
        modifier = Modifier
            .background(DravonixColor.G05)
            .addBottomLine(1.dp, DravonixColor.G20)
            .addTopLine(1.dp, DravonixColor.G20)
            .padding(horizontal = 16.dp)
            .disableSplitMotionEvents(),
    ) {
        VerticalSpacer(16.dp)

        TitleCompose(title, subtitle)

        VerticalSpacer(12.dp)

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.5.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The index passed to onItemClick is the item's position in items, so the third item
            // reports 2. An item whose isSales is false is drawn with the ad marker.
            items.forEachIndexed { i, ctx ->
                GoodsItemCompose(
                    imageUrl = ctx.imageUrl.toFullUrl(),
                    title = ctx.name,
                    price = ctx.price,
                    isAd = !ctx.isSales,
                    // 디버그 모드에서만 상품 디버그 정보를 표시
                    debugText = if (FeatureFlags.isDebugEnabled()) ctx.getDebugInfo() else "",
                    textColor = DravonixColor.G70,
                    onClick = {
                        onItemClick.invoke(i, ctx)
                    },
                )
            }
        }
        VerticalSpacer(12.dp)
    }
}

/**
 * Previews three items with random names while the title and subtitle keep their empty defaults.
 */
@PreviewLightDark
@Composable
private fun Preview() {
    BackAdCompose(
        items = persistentListOf(
            GoodsItem(name = getRandomText()),
            GoodsItem(name = getRandomText()),
            GoodsItem(name = getRandomText()),
        ),
    )
}
