/*
 * Renders one read-only goods row taken from goods by index, followed by a fixed spacer. The row
 * click reports the item's goodsId and goodsName.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class LazyGoodsItemWithSpacer(
    private val goods: List<GoodsUpItem>,
    private val onItemClick: (Long, String) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index beyond goods throws here, so the lazy list's item count must not exceed
        // goods.size.
        val item: GoodsUpItem = goods[index]
        // 읽기 전용 카드: 선택 없음, 클릭 외 콜백은 동작 없음
        GoodsUpItemCard(
            itemNo = item.itemNo,
            title = item.title,
            count = item.count,
            description = item.description,
            label = item.label,
            soldOut = item.soldOut,
            isSelectionMode = false,
            isReadOnly = true,
            options = item.options,
            selectedIds = emptySet(),
            onClick = { onItemClick(item.goodsId, item.goodsName) },
            onCheckClick = {},
            onDetailClick = {},
        )
        // The spacer follows every row, including the last one, so each card ends with the same
        // 8.dp gap.
        VerticalSpacer(8.dp)
    }
}
