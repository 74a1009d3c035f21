/*
 * Suspend callback that sends the helper's current range to the activity and saves it as the
 * helper's min and max.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category

import x.bmU

internal class PageRangeUpdater(
    private val activity: SomeGoodsListCategoryActivity
) : suspend (bmU) -> Unit {
    override suspend fun invoke(scope: bmU) {
        val min = activity.pagingHelper.currentMin
        val max = activity.pagingHelper.currentMax
        // A min of -1 means no range has been measured yet, so nothing is sent or saved.
        if (min == -1) return
        activity.setPageRange(min, max)
        activity.pagingHelper.min = min
        activity.pagingHelper.max = max
    }
}
