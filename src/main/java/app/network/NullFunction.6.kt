package app.network

/**
 * Function that ignores its argument and always returns null, usable wherever an (Any?) -> Any? is
 * required.
 */
object NullFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
