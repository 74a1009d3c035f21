/*
 * Suspend lambda that logs store impressions for the range the scroll listener currently exposes,
 * then stores that range as the listener's min and max.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class ScrollStateSyncLambda(
    private val activity: SinsangTalkSearchResultActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listener = activity.sendLogScrollListener
        val currentMin = listener.exposedRange.first
        val currentMax = listener.exposedRange.last
        // A first index of -1 means no range is exposed, so nothing is logged or stored.
        if (currentMin == -1) return
        activity.sendStoreImpressionLog(currentMin, currentMax)
        // Remember the range that has just been logged
        listener.min = currentMin
        listener.max = currentMax
    }
}
