package app.network

/**
 * String handler that discards its input, for callers that require a callback but need no action.
 */
class NoOpStringHandler : (String) -> Unit {

    override fun invoke(text: String) {
        // Intentionally does nothing.
    }

}
