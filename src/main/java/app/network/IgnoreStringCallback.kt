package app.network

/**
 * Accepts any text and discards it; useful where a callback is required.
 */
class IgnoreStringCallback : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        // ignores the given text
    }
}
