/*
 * Stateless function object that maps every input, null included, to null.
 */
package app.network

object NullItemKeyProvider : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
