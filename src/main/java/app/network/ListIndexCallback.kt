/*
 * Applies function to the list element at the given index. A non-Number index or one out of range
 * throws.
 */
package app.network

// Mapping callback into a List<Any?>.
class ListIndexCallback(
    private val function: Function1<Any?, Any?>,
    private val list: List<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        return function(list[(index as Number).toInt()])
    }
}
