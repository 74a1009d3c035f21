package app.network

/**
 * The hidden-dispatch entry the emergency screen calls on resume (selector key pair
 * -1126603461 / 1126603468): the call is routed by encoded keys, and this project holds no
 * table for them, so dispatch says so instead of guessing a target.
 */
object SecurityCheck {
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any>, selector: Int, a: Int, b: Int, c: Int, check: Int): Any? =
        throw UnsupportedOperationException("SecurityCheck holds no dispatch table (selector $selector)")
}
