/*
 * Calls function on the list element at the argument's Int index; an argument that is not a Number
 * throws ClassCastException.
 */
package app.network

class IndexedListMapper(private val function: (Any?) -> Any?, private val list: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return function.invoke(list[(p1 as Number).toInt()])
    }
}
