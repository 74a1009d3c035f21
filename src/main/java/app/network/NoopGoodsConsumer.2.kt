package app.network

/** Accepts a [StoreItemSummary] and does nothing with it. */
class NoopGoodsConsumer : Function1<StoreItemSummary, Unit> {
    /**
     * Used where a handler is required but no action is wanted.
     */
    override fun invoke(p1: StoreItemSummary): Unit = Unit


}
