package app.network

/** Content type provider that assigns no content type to any list item. */
object ReturnNullFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
