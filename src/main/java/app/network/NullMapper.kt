/*
 * Single shared mapper that returns null for any input, null included.
 */
package app.network

object NullMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
