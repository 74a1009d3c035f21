/*
 * Maps an index to the transform of the list item at that position.
 */
package app.network

class IndexedItemMapper<T : Any, R>(private val transform: (T) -> R, private val items: List<T>) :
    Function1<Int, R> {
    override fun invoke(index: Int): R {
        return transform(items[index])
    }

}
