package app.network

/**
 * A callback that accepts a string and does nothing with it.
 */
class StringCallback : (String) -> Unit {
    override fun invoke(value: String) {
        // Intentionally ignores the value.
    }
}
