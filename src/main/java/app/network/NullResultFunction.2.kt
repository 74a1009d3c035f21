/*
 * A one-argument function that ignores its input and always returns null.
 */
package app.network

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
