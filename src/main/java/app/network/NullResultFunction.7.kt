/*
 * Function object that ignores its argument and always returns null.
 */
package app.network

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null
}
