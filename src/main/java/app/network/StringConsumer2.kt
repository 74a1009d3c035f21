package app.network

// Default no-op callback.
class StringConsumer2 : Function1<String, Unit> {
    /**
     * Ignores the text; callers that need the value must pass their own handler.
     */
    override operator fun invoke(text: String) {
    }
}
