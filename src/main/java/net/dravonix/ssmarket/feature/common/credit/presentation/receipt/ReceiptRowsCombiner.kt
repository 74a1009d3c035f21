package net.dravonix.ssmarket.feature.common.credit.presentation.receipt

import app.network.ListConverter
import app.network.ReceiptListState2

/**
 * Rebuilds the state from the current one, with only its items replaced by the converted rows.
 */
internal class ReceiptRowsCombiner : suspend (ReceiptListState2, List<Any?>) -> ReceiptListState2 {
    override suspend fun invoke(current: ReceiptListState2, rows: List<Any?>) =
        current.withItems(ListConverter.convert(rows))
}
