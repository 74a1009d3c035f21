package net.dravonix.ssmarket.feature.some.imagesearch.presentation

import kotlinx.coroutines.CoroutineScope

internal class PriceRangeApplier(private val activity: SomeImageSearchActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val min = activity.scrollLog.getCurrentMin()
    val max = activity.scrollLog.getCurrentMax()
    // A min of -1 means nothing is in view, so nothing is logged or stored.
    if (min == -1) return

    // The visible range is logged first, then recorded as the listener's exposed min and max.
    activity.scrollLog.onSendLogs(min, max)
    activity.scrollLog.min = min
    activity.scrollLog.max = max
  }
}
