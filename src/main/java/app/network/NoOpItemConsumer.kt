package app.network

// Handler that ignores the selected item.
class NoOpItemConsumer : ((ItemFactory) -> Unit) {
    /**
     * The body is empty, so every ItemFactory passed in is dropped.
     */
    override fun invoke(content: ItemFactory) {
    }
}
