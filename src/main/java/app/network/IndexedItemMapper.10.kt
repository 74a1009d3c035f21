/*
 * Turns an index into the transform's result for that index and its item.
 */
package app.network

class IndexedItemMapper(private val transform: (Int, TempSavedGoodsModel) -> Any, private val items: List<TempSavedGoodsModel>) : (Int) -> Any {
    override fun invoke(index: Int): Any = this.transform.invoke(index, this.items[index])
}
