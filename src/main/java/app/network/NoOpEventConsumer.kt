package app.network

// Handler that ignores filter changes.
class NoOpEventConsumer : ((FilterGroup) -> Unit) {
    /**
     * The body is empty, so every FilterGroup passed in is dropped.
     */
    override fun invoke(filterGroup: FilterGroup) {
    }
}
