/*
 * Stateless function that ignores its argument and always returns null.
 */
package app.network

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(id: Any?): Any? = null
}
