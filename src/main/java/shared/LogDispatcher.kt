package shared

/**
 * The keyed log call (the camera helper, the lens crop callback and the goods image holder hand it
 * a tag, a message and an error behind encoded keys). The table that maps the keys to a method is
 * not in the app's sources, so every call stops here.
 */
object LogDispatcher {
    @JvmStatic
    fun dispatch(seed: Int, key: Int, first: Int, second: Int, keyEnd: Int, args: Array<Any?>, last: Int): Any? =
        throw UnsupportedOperationException("LogDispatcher holds no dispatch table (key $key)")
}
