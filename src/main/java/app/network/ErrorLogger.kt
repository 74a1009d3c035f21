package app.network

/**
 * Logs an error through a hidden method picked by encoded keys (DownloadHelper's failure path). The
 * table that maps the keys to methods is not in the app's sources, so every dispatch stops here.
 */
object ErrorLogger {
    @JvmStatic
    fun dispatch(first: Int, selector: Int, second: Int, third: Int, check: Int, args: Array<Any?>, fourth: Int): Any? =
        throw UnsupportedOperationException("ErrorLogger holds no dispatch table (selector $selector)")
}
