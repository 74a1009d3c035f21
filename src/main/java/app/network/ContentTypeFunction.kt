/*
 * Reports a null content type for every row, after indexing it.
 */
package app.network

class ContentTypeFunction(private val items: List<TempSavedGoodsModel>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        this.items[index]
        return null
    }
}
