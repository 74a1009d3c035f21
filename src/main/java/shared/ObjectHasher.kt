package shared

/**
 * The hashed dispatcher the obfuscated callers hand their arguments to (a selector picks a hidden
 * routine). It holds no dispatch table, so every call answers null.
 */
object ObjectHasher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? = null
}
