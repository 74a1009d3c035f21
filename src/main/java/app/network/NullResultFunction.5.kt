package app.network

/** Function that ignores its argument and always yields null. */
object NullResultFunction : (Any?) -> Any? {
    /**
     * Returns null for every input, including null.
     */
    override fun invoke(item: Any?): Any? = null
}
