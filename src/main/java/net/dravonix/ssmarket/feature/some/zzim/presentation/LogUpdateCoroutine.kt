/*
 * A suspending function that reads the current min and max positions from the activity's
 * sendLogScrollListener, uploads impressions for that range, and then stores the range back on the
 * listener.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import kotlinx.coroutines.CoroutineScope

internal class LogUpdateCoroutine(
    private val activity: SomeZzimActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fetchedMinPosition = activity.sendLogScrollListener.getCurrentMin()
        val fetchedMaxPosition = activity.sendLogScrollListener.getCurrentMax()

        if (fetchedMinPosition == -1) return // no Data

        activity.uploadImpression(fetchedMinPosition, fetchedMaxPosition)

        // Stored only after uploadImpression returns, so the early return for -1 leaves min and
        // max untouched.
        activity.sendLogScrollListener.min = fetchedMinPosition
        activity.sendLogScrollListener.max = fetchedMaxPosition
    }
}
