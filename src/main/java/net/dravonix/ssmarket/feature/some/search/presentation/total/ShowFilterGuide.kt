package net.dravonix.ssmarket.feature.some.search.presentation.total

import kotlinx.coroutines.CoroutineScope
import x.AnalyticsEvent
import x.PerfMetricReporter

/**
 * Runs as a launch step taking a CoroutineScope; the scope is not used.
 */
class ShowFilterGuide(
    private val viewModel: SomeGoodsListSearchTotalViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only show the guide when the gate allows it
        if (!viewModel.perfMetricGate.filterGuideFlag.shouldShow()) {
            return
        }
        // Waits on the reporter before emitting, so the guide event is only sent once this call
        // returns.
        PerfMetricReporter.await()
        viewModel.emitEvent(AnalyticsEvent("EVENT_SHOW_FILTER_GUIDE"))
    }
}
