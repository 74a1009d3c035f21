package app.network

// Default handler that ignores the text.
class NoOpStringFunction1 : (String) -> Unit {
    /**
     * Does nothing, so the text is discarded unread.
     */
    override fun invoke(
        p1: String,
    ) {
    }
}
