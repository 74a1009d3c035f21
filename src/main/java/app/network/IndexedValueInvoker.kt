/*
 * Turns a list index into a value by applying the action to that element; an out-of-range index
 * throws.
 */
package app.network

class IndexedValueInvoker<T>(
    private val action: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return action(items[index])
    }
}
