/*
 * Builds the rows of a lazy list from a list of StoreItem4 and is applied to a LazyListScope.
 * invoke registers one entry per element. Keys come through IndexedItemMapper over
 * WgIdxKeySelector, content types come from GoodsIndexLookup, and GoodsItemContent draws each row
 * with the spacing, playing flag, highlight flag and click callback.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

class LazyListBuilder3(
    private val items: ImmutableList<StoreItem4>,
    private val itemSpacing: Float,
    private val isPlaying: Boolean,
    private val highlight: Boolean,
    private val onClick: (StoreItem4) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        // The cast assumes the ImmutableList value is also a List; if it is not, this throws
        // ClassCastException.
        val list = items as List<StoreItem4>
        // WgIdxKeySelector ignores the position and returns the item's wgIdx.
        val keySelector = WgIdxKeySelector()
        p1.items(
            count = list.size,
            key = IndexedItemMapper(keySelector, list),
            contentType = GoodsIndexLookup(list),
            itemContent = GoodsItemContent(
                list,
                itemSpacing,
                isPlaying,
                highlight,
                onClick
            )
        )
    }
}
