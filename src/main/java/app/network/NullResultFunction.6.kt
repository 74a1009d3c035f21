/*
 * Ignores its argument and always returns null.
 */
package app.network

object NullResultFunction : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = null
}
