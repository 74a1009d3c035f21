package app.network

/**
 * The hidden dispatch the S-choice popup's day check calls with encoded keys and an argument array.
 * The table that maps the keys to operations is not in the sources, so this holds none and says so.
 */
object ArrayUtils {
    @JvmStatic
    fun dispatch(args: Array<Any?>, k1: Int, k2: Int, k3: Int, k4: Int, k5: Int, k6: Int): Any? =
        throw UnsupportedOperationException("ArrayUtils.dispatch holds no table to resolve key $k1")
}
