/*
 * Uses a goods item's wgIdx as its key and ignores the index.
 */
package app.network

class GoodsIndexSelector: (Int, StoreItemInfo) -> Any {

    override fun invoke(
        index: Int,
        item: StoreItemInfo
    ): Any = item.wgIdx

}
