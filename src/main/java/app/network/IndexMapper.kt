/*
 * Maps a list index to transform applied to the element at that index.
 */
package app.network

class IndexMapper(
    private val transform: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform.invoke(items[index])
}
