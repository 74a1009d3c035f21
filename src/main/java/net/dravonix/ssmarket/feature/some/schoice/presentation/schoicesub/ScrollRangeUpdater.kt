package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint", "detekt")
internal class ScrollRangeUpdater(private val fragment: SChoiceSubFragment) : suspend (CoroutineScope) -> Unit {
    // Sends logs for the current visible range and stores it as the logged range
    override suspend fun invoke(scope: CoroutineScope) {
        val minIndex = fragment.logListener.getCurrentMin()
        val maxIndex = fragment.logListener.getCurrentMax()
        // A minimum of -1 means nothing is visible yet, so no range is logged or stored.
        if (minIndex == -1) return

        fragment.sendExposureLog(minIndex, maxIndex)

        // Stored after logging so the listener treats this range as already sent.
        fragment.logListener.min = minIndex
        fragment.logListener.max = maxIndex
    }
}
