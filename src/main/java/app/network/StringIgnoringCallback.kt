package app.network

/**
 * Accepts a string and does nothing with it.
 */
class StringIgnoringCallback : (String) -> Unit {
    /**
     * Intentionally empty: the value is discarded.
     */
    override fun invoke(value: String) { }
}
