package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsItemCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo

/**
 * Renders one pager page: a row of goods cards followed by the similar-goods ad block for the
 * store at the mapped index.
 */
class SimilarGoodsPageContent(
    private val textWindow: TextWindow,
    private val storeList: StoreList2,
    private val onSimilarClick: (StoreList2.Store) -> Unit,
    private val onItemClick: (Int, StoreList2.Store) -> Unit
) : @Composable PagerScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        pageScope: PagerScope,
        index: Int
    ) {
        // The pager index is mapped through textWindow before use, so the page number and the
        // position in storeList.stores can differ; an out-of-range mapped position throws.
        val itemPosition = textWindow.getItemIndex(index)
        val item: StoreList2.Store = storeList.stores[itemPosition]

        Column {
            // Each goods entry of the store becomes one card in a single row, spaced 6.5dp apart.
            Row(horizontalArrangement = Arrangement.spacedBy(6.5.dp)) {
                item.items.forEachIndexed { position, goods ->
                    GoodsItemCompose(
                        ImageUrlBuilder.build(goods.image),
                        goods.name,
                        goods.price,
                        debugInfo = if (StringCipher.isEnabled()) {
                            // Debug info is only built when StringCipher.isEnabled(); otherwise an
                            // empty string is passed so no debug text shows.
                            goods.getDebugInfo()
                        } else {
                            ""
                        }
                    ) {
                        // The click reports the goods position within this row together with the
                        // whole store, not the pager index.
                        onItemClick(position, item)
                    }
                }
            }
            VerticalSpacer(16.dp)
            AdSimilarGoodsInfo(
                item.goodsName,
                item.priceText,
                item.goodsItem.subscription.isPremiumOrTrial(),
                ListWrappers.wrap(item.adItems),
                if (StringCipher.isEnabled()) {
                    item.debugText
                } else {
                    ""
                }
            ) {
                // Tapping the ad block passes the whole store, not a single goods entry.
                onSimilarClick(item)
            }
        }
    }

}
