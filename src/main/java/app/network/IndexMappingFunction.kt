/*
 * Maps an index to function applied to that list element.
 */
package app.network

class IndexMappingFunction<T, R>(
    private val function: (T) -> R,
    private val list: List<T>
) : (Int) -> R {

    override fun invoke(index: Int): R {
        // An index outside the list throws IndexOutOfBoundsException.
        return function(list[index])
    }
}
