package app.network

// Default no-op callback.
class DetailConsumer : Function1<DetailData, Unit> {
    /**
     * Ignores the detail; a handler must be passed for selection to do anything.
     */
    override operator fun invoke(detail: DetailData) {
    }
}
