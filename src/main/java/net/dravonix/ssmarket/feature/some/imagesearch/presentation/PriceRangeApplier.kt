package net.dravonix.ssmarket.feature.some.imagesearch.presentation

import kotlinx.coroutines.CoroutineScope

internal class PriceRangeApplier(private val activity: SomeImageSearchActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val min = activity.priceFilter.currentMin
    val max = activity.priceFilter.currentMax
    // A min of -1 means no range was chosen, so nothing is applied or stored.
    if (min == -1) return

    // The range is applied first, then recorded as the filter's min and max.
    activity.applyPriceRange(min, max)
    activity.priceFilter.min = min
    activity.priceFilter.max = max
  }
}
