/*
 * Reads list at the given index and applies selector to it; an out-of-range index throws.
 */
package app.network

class IndexedListSelector<T, R>(private val selector: (T) -> R, private val list: List<T>) :
    (Int) -> R {
    override fun invoke(index: Int): R = selector(list[index])
}
