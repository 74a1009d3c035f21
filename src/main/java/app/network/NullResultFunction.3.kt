package app.network

/**
 * Maps any input to null, for example as a lambda that gives no key or content type.
 */
object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(ignored: Any?): Nothing? = null
}
