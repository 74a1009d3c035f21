/*
 * Returns null for every input and never reads its argument.
 */
package app.network

object NullKeyProvider : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
