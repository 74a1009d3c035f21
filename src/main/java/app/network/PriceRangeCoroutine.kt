/*
 * Reads the activity's current price range, logs it and writes the same bounds back to the filter.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class PriceRangeCoroutine(
    private val activity: ZzimStoreGoodsListActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val priceRangeFilter = activity.priceRangeFilter
        val min = priceRangeFilter.currentMin
        val max = priceRangeFilter.currentMax
        // When the current minimum is -1, nothing is logged and neither bound is set.
        if (min == -1) return
        activity.sendLogs(min, max)
        activity.priceRangeFilter.setMin(min)
        activity.priceRangeFilter.setMax(max)
    }
}
