/*
 * Maps each list position to the transform of that position and its item.
 */
package app.network

class IndexedItemMapper (
    private val transform: (index: Int, StoreState) -> Any,
    private val items: List<StoreState>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return transform(index, items[index])
    }

}
