/*
 * Renders one row of a lazy goods list as a selectable GoodsUpItemCard. It takes the row's
 * GoodsUpItem from goods by index, and takes selection mode and selected ids from the page state.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyGoodsItemContent(
    private val goods: List<GoodsUpItem>,
    private val state: GoodsUpHomeState,
    private val onItemClick: (Long, String) -> Unit,
    private val onGoodsIdClick: (Long) -> Unit,
    private val onItemDetailClick: (Long) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item: GoodsUpItem = goods[index]
        // Row clicks report goodsId and goodsName, check clicks report goodsId only, and
        // onItemDetailClick reaches the card unchanged.
        GoodsUpItemCard(
            // 마지막 아이템은 하단 여백을 줄임
            modifier = Modifier.padding(
                bottom = if (index == state.goods.lastIndex) {
                    8.dp
                } else {
                    16.dp
                },
            ),
            itemNo = item.itemNo,
            title = item.title,
            description = item.description,
            count = item.count,
            label = item.label,
            soldOut = item.soldOut,
            isSelectionMode = state.isSelectionMode,
            isReadOnly = false,
            options = item.options,
            selectedIds = state.selectedIds,
            onClick = { onItemClick(item.goodsId, item.goodsName) },
            onCheckClick = { onGoodsIdClick(item.goodsId) },
            onDetailClick = onItemDetailClick,
        )
    }
}
