/*
 * Function object that ignores its argument and always returns null.
 */
package app.network

object NullFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
