/*
 * Handles a remaining-count response by clearing the refreshing flag and emitting a view event
 * that carries the allowed request count.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import x.RemainingCountResponse
import x.ViewEvent

internal class RemainingCountFetcher(
    private val model: SomeSelectGoodsInquiryStockViewModel,
) : suspend (RemainingCountResponse) -> Unit {
    override suspend fun invoke(info: RemainingCountResponse) {
        model.refreshing = false
        // -1 is sent when the data has no limit
        val requestLimit = if (info.data.hasLimit) info.data.remainingCount.coerceAtLeast(0) else -1
        // With a limit, a remainingCount of -2 sends 0 and 5 sends 5; without a limit, -1 is sent.
        model.launchEmitEvent(ViewEvent("EVENT_TYPE_REMAINING_COUNT_FETCHED", requestLimit))
    }
}
