/*
 * Turns a history response into receipt rows: each item becomes an ImageRow, DateRow headers are
 * interleaved by computed day time, and the mixed list plus the item count go to the view model
 * through publishReceipts.
 */
package net.dravonix.ssmarket.feature.common.credit.presentation.receipt

import app.network.DateRow
import app.network.DateUtils
import app.network.RandomKeyProvider as FreeSearchCountContent
import app.network.HistoryResponse
import app.network.ImageRow
import app.network.RandomKeyProvider as KeyProvider
import app.network.ListConverter
import java.util.Date

internal class ReceiptListBuilder(
        private val model: SomeCreditReceiptsViewModel) : suspend (HistoryResponse) -> Unit {
    override suspend fun invoke(response: HistoryResponse) {
        val rows = response.items.map {
            ImageRow(
                it.id,
                ListConverter.convert(it.images),
                it.transactionDate,
                it.storeName
            )
        }
        // A date header is inserted whenever the date changes from the previous row
        val rowsWithDate = buildList<Any> {
            // Stays null until the first row, so the first row always gets a header; afterwards it
            // holds the time of the last header added.
            var lastTime: Long? = null
            for (row in rows) {
                val dateArgs = arrayOf<Any?>(DateUtils.parse(row.time))
                val second = KeyProvider.nextKey()
                val time = (DateUtils.dayOf(
                    KeyProvider.nextKey(), second, KeyProvider.nextKey(), dateArgs, KeyProvider.nextKey(),
                    -1399297355, 1399297358
                ) as Date).time
                // Only consecutive rows are compared: computed times A, A, B, A yield DateRow(A),
                // row, row, DateRow(B), row, DateRow(A), row.
                if (lastTime == null || time != lastTime) {
                    add(DateRow(time))
                    lastTime = time
                }
                add(row)
            }
        }
        // The count is response.items.size, which counts item rows only and leaves out the
        // inserted date headers.
        val args = arrayOf<Any?>(model, rowsWithDate, response.items.size)
        val first = FreeSearchCountContent.nextKey()
        val second = FreeSearchCountContent.nextKey()
        SomeCreditReceiptsViewModel.publishReceipts(
            args, -778961690, FreeSearchCountContent.nextKey(), 778961690, first, second,
            FreeSearchCountContent.nextKey()
        )
    }
}
