/*
 * Coroutine body that sends the scroll listener's current visible range to the activity again.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import kotlinx.coroutines.CoroutineScope

// 현재 스크롤 범위를 다시 전달
internal class ScrollRangeLoader(private val activity: SomeSearchDomeResultListActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val min = activity.scrollListener.getCurrentMin()
        val max = activity.scrollListener.getCurrentMax()
        // A min of -1 means no range is known, so nothing is sent or stored.
        if (min == -1) return
        activity.exposeRange(min,max)
        activity.scrollListener.min = min
        activity.scrollListener.max = max
    }
}
