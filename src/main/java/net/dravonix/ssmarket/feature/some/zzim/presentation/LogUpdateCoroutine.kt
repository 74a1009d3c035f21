package net.dravonix.ssmarket.feature.some.zzim.presentation

import x.btd

/**
 * Sends logs for the currently tracked visible range, then stores that range back into the
 * listener.
 */
internal class LogUpdateCoroutine(
    private val activity: SomeZzimActivity
) : suspend (btd) -> Unit {
    override suspend fun invoke(scope: btd) {
        val fetchedMinPosition = activity.sendLogOnScrollListener.getCurrentMin()
        val fetchedMaxPosition = activity.sendLogOnScrollListener.getCurrentMax()

        // -1 as the minimum means no items are tracked yet.
        if (fetchedMinPosition == -1) return // no Data

        activity.sendLogs(fetchedMinPosition, fetchedMaxPosition)

        activity.sendLogOnScrollListener.setMin(fetchedMinPosition)
        activity.sendLogOnScrollListener.setMax(fetchedMaxPosition)
    }
}
