/*
 * Turns a list index into the transformed element stored at that position.
 */
package app.network

class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws from the list lookup before transform runs.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
