/*
 * Renders one pager page of recommended goods. It picks the page's row item from goodsLayout
 * through pageCount, splits its items into lines of three, and draws each line as a Row of
 * GoodsItemCompose cards. Every line box reports its measured size into the shared size state and
 * to onHeightMeasured, and later composition reads that state to size the debug line and the
 * filler spacer.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsItemCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo

/**
 * size is shared with MeasuredSizeCallback: line boxes write it during layout, and this page reads
 * it back for spacer dimensions.
 */
class AdRelatedRecommendPage(
    private val pageCount: TextWindow,
    private val goodsLayout: GoodsLayout,
    private val onHeightMeasured: (Int) -> Unit,
    private val size: MutableState<Size>,
    private val onItemClick: (Int, StoreItem2) -> Unit
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Maps the pager page through pageCount to an index into goodsLayout.outputItems; for
        // example, seven items chunked by three give lines of 3, 3 and 1.
        val pageIndex = pageCount.remainderOf(page)
        val rowItem = goodsLayout.outputItems[pageIndex]
        val lines = rowItem.items.chunked(3)

        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            lines.forEachIndexed { lineIndex, items ->
                // 상품 목록
                Box(
                    modifier = Modifier.onGloballyPositioned(
                        remember(onHeightMeasured) { MeasuredSizeCallback(onHeightMeasured, size) }
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // index counts within this line (0 to 2), so onItemClick receives the
                        // position in the line, not in the page.
                        items.forEachIndexed { index, storeItem ->
                            GoodsItemCompose(
                                imageUrl = storeItem.imageUrl,
                                title = storeItem.name,
                                price = storeItem.price,
                                isNew = storeItem.isMbsShootExist,
                                isBest = storeItem.isWithVideo,
                                isAd = !storeItem.isSales,
                                onClick = { onItemClick(index, storeItem) }
                            )
                            if (index != items.size - 1) {
                                HorizontalSpacer(6.5.dp)
                            }
                        }
                    }

                    // When StringCipher.enabled() is true, a 1dp red line is drawn at half the
                    // measured height, over the cards.
                    if (StringCipher.enabled()) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = with(LocalDensity.current) { size.value.height.toDp() } / 2)
                                .height(1.dp)
                                .background(Color.Red)
                        )
                    }
                }

                // The 20dp gap follows only the first line.
                if (lineIndex == 0) {
                    VerticalSpacer(20.dp)
                }
            }

            // Because size holds a measured line box, a one-line page gets a blank block the size
            // of a full line, but only when there is more than one page.
            if (lines.size == 1 && pageCount.pageCount() > 1) {
                // 한 줄만 있는 페이지는 측정된 크기만큼 빈 공간을 채운다.
                Spacer(modifier = Modifier
                    .width(with(LocalDensity.current) { size.value.width.toDp() })
                    .height(with(LocalDensity.current) { size.value.height.toDp() }))
            }
        }
    }
}
