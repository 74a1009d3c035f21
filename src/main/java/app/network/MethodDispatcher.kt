package app.network

/**
 * Runs a hidden method picked by encoded keys. The table that maps the keys to methods is not in
 * the app's sources, so every dispatch stops here, naming its selector.
 */
object MethodDispatcher {
    @JvmStatic
    fun dispatch(first: Int, second: Int, args: Array<Any?>, third: Int, fourth: Int, selector: Int, check: Int): Any? =
        throw UnsupportedOperationException("MethodDispatcher holds no dispatch table (selector $selector)")

    @JvmStatic
    fun asBinder(first: Int, selector: Int, check: Int, args: Array<Any?>, second: Int, third: Int, fourth: Int): Any? =
        throw UnsupportedOperationException("MethodDispatcher holds no dispatch table (selector $selector)")
}
