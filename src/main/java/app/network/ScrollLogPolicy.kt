package app.network

/**
 * The keyed call the search goods lists (their base and the category search) read their scroll-log
 * switch through. The table that maps its keys to a method is not in the app's sources, so every
 * call stops here.
 */
object ScrollLogPolicy {
    @JvmStatic
    fun dispatch(first: Int, second: Int, args: Array<out Any?>, k1: Int, k2: Int, k3: Int, k4: Int): Any? =
        AnalyticsSink.noTable(first)
}
