package app.network

/**
 * Function that ignores its argument and always returns null.
 */
object NullMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
