/*
 * Draws one goods cell of a lazy list. When invoked with an index, it picks that item and builds a
 * shape whose rounded corners depend on the index. It then lays out an 80 dp clickable box holding
 * the product image, with a small debug text drawn over it.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.util.click.singleClickable
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.ImageCompose
import net.dravonix.ssmarket.core.ui.compose.component.text.TextGoodsItemDebugSmall

class GoodsItemComposable(
    private val items: List<StoreItemInfo>,
    private val summary: StoreItemSummary,
    private val onItemClick: Function1<StoreItemInfo, Unit>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // Throws IndexOutOfBoundsException if the index is past the end of items.
        val item = items[p2]
        // Corners are given as top-start, top-end, bottom-end, bottom-start. With three entries in
        // summary.list, index 0 rounds its start side, index 2 rounds its end side and index 1
        // rounds none, while a single entry rounds all four.
        val cornerRadius = RoundedCornerShape(
            if (p2 == 0) 6.dp else 0.dp,
            if (p2 == summary.list.lastIndex) 6.dp else 0.dp,
            if (p2 == summary.list.lastIndex) 6.dp else 0.dp,
            if (p2 == 0) 6.dp else 0.dp,
        )
        Box(
            modifier = Modifier
                .size(80.dp)
                .singleClickable { onItemClick(item) },
            contentAlignment = Alignment.TopStart,
        ) {
            val imageModifier = Modifier.fillMaxSize()
            // The image address is resolved through an indirect call on the item's image source.
            val imageArgs = arrayOf<Any?>(item.imageSource)
            val token = DispatchToken.next()
            val token1 = DispatchToken.next()
            val token2 = DispatchToken.next()
            // The result is cast to String, so any other return value throws ClassCastException.
            val imageUrl = MethodDispatcher.dispatch(
                token1, 405710093, -405710093, imageArgs, DispatchToken.next(), token2, token,
            ) as String
            ImageCompose(
                url = imageUrl,
                isDiscountEnabled = item.isActive(),
                isSoldOut = item.isSoldOut(),
                shape = cornerRadius,
                modifier = imageModifier,
                isMbsShootExist = item.isMbsShootExist(),
            )
            // Declared after the image, so the Box draws it on top.
            TextGoodsItemDebugSmall(content = item.getDebugInfo(DebugMode.current()))
        }
    }


}
