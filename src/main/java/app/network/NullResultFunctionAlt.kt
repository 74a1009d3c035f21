/*
 * Another function object that ignores its argument and always returns null.
 */
package app.network

object NullResultFunctionAlt : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null
}
