/*
 * Maps every input, including null, to null without reading it.
 */
package app.network

object NullContentTypeProvider : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
