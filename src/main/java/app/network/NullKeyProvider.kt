/*
 * Ignores its argument and yields null for every item, null included.
 */
package app.network

object NullKeyProvider : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
