/*
 * A suspend block that logs impressions for the scroll listener's current range, then stores that
 * range on the listener.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import kotlinx.coroutines.CoroutineScope

internal class UpdateScrollRangeCoroutine(private final val fragment: SomeWaitingForApprovalFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sendLogListener = this.fragment.scrollListener
        val min1 = sendLogListener.getCurrentMin()
        val max1 = sendLogListener.getCurrentMax()
        // A min of -1 means there is no range, so nothing is logged and the stored bounds stay as
        // they were.
        if (min1 == -1) {
            return
        }
        this.fragment.sendImpressionLog(min1, max1)
        sendLogListener.min = min1
        sendLogListener.max = max1
    }
}
