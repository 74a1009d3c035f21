/*
 * Fills a lazy list with one recommended goods card per item, keyed by wgIdx. Each card's click
 * reports its own item.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import kotlinx.collections.immutable.ImmutableList

class RecommendedGoodsLazyListContent(
    private val goodsList: ImmutableList,
    private val onClick: (ShootStoreInfo) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        // wgIdx values must be unique within goodsList, because Compose rejects duplicate
        // lazy-list keys.
        list.itemsIndexed(
            items = goodsList,
            key = GoodsIdxKeyWithIndex(),
        ) { _, goods ->
            RecommendedGoodsItemCompose(
                item = goods,
                onClick = { onClick(goods) },
            )
        }
    }
}
