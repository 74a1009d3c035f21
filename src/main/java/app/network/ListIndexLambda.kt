/*
 * Reads the element at the given index, which throws if the index is out of range, then always
 * returns null.
 */
package app.network

class ListIndexLambda(private val list: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
