/*
 * Function object that ignores its argument and always returns null.
 */
package app.network

object NoOpDismissListener : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
