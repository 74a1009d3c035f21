/*
 * Maps a cart item to its lazy-list key by returning itemKey().
 */
package app.network

internal class CartItemMapper : (GoodsItem2) -> Any {
    override fun invoke(goodsItem: GoodsItem2): Any {
        return goodsItem.itemKey()
    }
}
