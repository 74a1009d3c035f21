package app.network

// Returns null for any input.
object NullFunction : (Any?) -> Any? {
    /**
     * Ignores its argument, so it can be passed wherever a function of this shape is needed.
     */
    override fun invoke(it: Any?): Any? {
        return null
    }
}
