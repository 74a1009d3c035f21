/*
 * Given an index, it reads that goods item and always returns null.
 */
package app.network

class GoodsIndexLookup(
    private val items: List<StoreItem4>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
