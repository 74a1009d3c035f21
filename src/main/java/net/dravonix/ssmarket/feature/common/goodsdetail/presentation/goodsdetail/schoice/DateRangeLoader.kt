/*
 * Handles a payment-info result by clearing the view model's refreshing flag, then writing a
 * formatted schedule into the detail state. The schedule holds start, end, stock flag and a
 * restriction flag.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.DateUtils
import app.network.PayInfoParcel
import app.network.TimeSyncManager
import app.formatDate
import kotlinx.coroutines.flow.update
import java.util.Date

internal class DateRangeLoader(
    private val viewModel: SChoiceGoodsDetailViewModel
) : suspend (PayInfoParcel) -> Unit {

    override suspend fun invoke(payInfo: PayInfoParcel) {
        viewModel.setRefreshing(false)
        val dateInfo = payInfo.payInfo
        // A startMillis of 0 means no stored range. In that case start falls back to
        // TimeSyncManager.now() and endMillis is not read at all.
        val hasDateRange = dateInfo.startMillis != 0L
        val start: Date = if (hasDateRange) DateUtils.toDate(dateInfo.startMillis) else TimeSyncManager.now()
        // Without a stored range, the end defaults to three days after the start.
        val end: Date = if (hasDateRange) DateUtils.toDate(dateInfo.endMillis) else DateUtils.plusDays(start).also {
            DateUtils.addDays(it, 3)
        }
        // True only when a stored range exists and the view model's range is not locked. For
        // example, startMillis 5000 with isDateRangeLocked false gives true; any other combination
        // gives false.
        val isRestricted = !viewModel.isDateRangeLocked && hasDateRange
        // update applies copy to the current state, so unlisted fields keep their values.
        // hasSchedule is set true whether or not a range was stored.
        viewModel.detailStateFlow.update {
            it.copy(
                hasSchedule = true,
                startDate = start.time.formatDate("yyyy-MM-dd HH:mm"),
                endDate = end.time.formatDate("yyyy-MM-dd HH:mm"),
                stockFlag = dateInfo.stockFlag,
                isRestricted = isRestricted
            )
        }
    }
}
