/*
 * Indexes the list at the number truncated to Int, then returns null regardless of the element.
 */
package app.network

class ListItemGetter(private val listProvider: List<*>) : (Number) -> Any? {
    override fun invoke(number: Number): Any? {
        val index = number.toInt()
        listProvider[index]
        return null
    }
}
