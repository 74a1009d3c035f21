/*
 * Renders one pager page of similar goods. The page index is mapped to a position in storeList,
 * and that store's goods are drawn in a row above its brand ad container. Tapping a goods item
 * reports its position and the store, and tapping the container reports the store alone.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsItemCompose

class SimilarGoodsPageContent(
    private val textWindow: TextWindow,
    private val storeList: StoreList2,
    private val onSimilarClick: (StoreList2.Store) -> Unit,
    private val onItemClick: (Int, StoreList2.Store) -> Unit
) {

    @Composable
    operator fun invoke(
        pageScope: PagerScope,
        index: Int
    ) {
        // The next line throws IndexOutOfBoundsException if this position falls outside
        // storeList.items.
        val itemPosition = textWindow.remainderOf(index)
        val item: StoreList2.Store = storeList.items[itemPosition]

        Column {
            Row(horizontalArrangement = Arrangement.spacedBy(6.5.dp)) {
                // position counts within this store's _goods, not across pages.
                item._goods.forEachIndexed { position, goods ->
                    GoodsItemCompose(
                        goods.imageUrl.toFullUrl(),
                        goods.name,
                        goods.price,
                    ) {
                        onItemClick(position, item)
                    }
                }
            }
            VerticalSpacer(16.dp)
            // Plan types that are premium or trial set the container's flag, and the tags are
            // wrapped through ItemLists.fromIterable.
            BrandADStoreContainer(
                item.storeName,
                item.storeImageUrl,
                item.mbsPlanType.isPremiumOrTrial(),
                ItemLists.fromIterable(item.tags),
                "",
            ) {
                onSimilarClick(item)
            }
        }
    }

}
