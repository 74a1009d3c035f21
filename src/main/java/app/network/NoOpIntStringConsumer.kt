package app.network

/**
 * No-op handler taking an index and a string.
 */
object NoOpIntStringConsumer : (Int, String) -> Unit {
    /**
     * Ignores both arguments; fits (Int, String) -> Unit callbacks such as onIndexedClick.
     */
    override fun invoke(p1: Int, p2: String) = Unit
}
