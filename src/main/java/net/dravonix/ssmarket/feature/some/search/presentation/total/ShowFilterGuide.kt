package net.dravonix.ssmarket.feature.some.search.presentation.total

import x.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope as LaunchScope
import x.PerfMetricReporter

/**
 * Runs as a launch step taking a LaunchScope; the scope is not used.
 */
class ShowFilterGuide(
    private val viewModel: SomeGoodsListSearchTotalViewModel,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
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
