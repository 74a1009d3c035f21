/*
 * Renders the goods thumbnail at a given index as the body of a lazy-list item, at a fixed width
 * in dp. The overlay flag is on only when enabled is true and hideOverlay is false. The click
 * handler is remembered against the callback and the item, so it is rebuilt only when one of them
 * changes.
 */
package app.network

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GoodsItemContent(
    private val items: List<StoreItem4>,
    private val width: Float,
    private val enabled: Boolean,
    private val hideOverlay: Boolean,
    private val onGoodsClick: (StoreItem4) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside the items list throws here, before anything is drawn.
        val item = items.get(index)
        GoodsThumbnailCompose(
            modifier = Modifier.width(width.dp),
            item = item,
            showOverlay = enabled && !hideOverlay,
            onClick = remember(
                onGoodsClick,
                item
            ) {
                GoodsClickAction(onGoodsClick, item)
            }
        )
    }
}
