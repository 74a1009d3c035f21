/*
 * Suspend block that logs the scroll listener's current range, then stores that range as min and
 * max.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class UpdateScrollRangeCoroutine(private val fragment: StoresResultFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.scrollListener.run {
            val clampedMin = currentMin
            val clampedMax = currentMax

            // A currentMin of -1 is handled as no range yet, so nothing is logged or stored.
            if (clampedMin == -1) {
                return
            }

            fragment.logScrollRange(clampedMin, clampedMax)

            min = clampedMin
            max = clampedMax
        }
    }
}
