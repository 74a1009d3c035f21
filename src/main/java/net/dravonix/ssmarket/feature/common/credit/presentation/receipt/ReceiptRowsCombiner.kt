/*
 * Builds the next receipt list state by converting the incoming rows with ListConverter and
 * passing them to withItems on the current state.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.receipt

import app.network.ListConverter
import app.network.ReceiptListState

internal class ReceiptRowsCombiner : suspend (ReceiptListState, List<Any?>) -> ReceiptListState {
    override suspend fun invoke(current: ReceiptListState, rows: List<Any?>) =
        current.withItems(ListConverter.convert(rows))
}
