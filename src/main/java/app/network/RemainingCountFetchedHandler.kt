/*
 * Forwards a fetched remaining count from a UI event to the stock inquiry activity; other event
 * types are ignored.
 */
package app.network

internal class RemainingCountFetchedHandler(
    private val activity: SelectGoodsInquiryStockActivity
) : suspend (UiEvent) -> Unit {
    override suspend fun invoke(event: UiEvent) {
        if (event.type == "EVENT_TYPE_REMAINING_COUNT_FETCHED") {
            // This expects data to hold an Int; any other value makes the cast throw.
            val count = event.data as Int
            activity.updateRemainingCount(count)
        }
    }
}
