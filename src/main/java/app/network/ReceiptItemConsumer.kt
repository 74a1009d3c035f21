package app.network

// Accepts an image row and does nothing with it.
class ReceiptItemConsumer : Function1<ImageRow, Unit> {
    /**
     * Intentionally empty, so image rows can be passed where a handler is required.
     */
    override fun invoke(p1: ImageRow) {
    }
}
