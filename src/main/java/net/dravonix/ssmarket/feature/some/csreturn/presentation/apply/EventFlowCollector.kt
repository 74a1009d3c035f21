package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import kotlinx.coroutines.CoroutineScope as LaunchScope

// Collects the view model's event flow until the surrounding scope is cancelled
internal class EventFlowCollector(
    private val activity: SomeCsReturnApplyActivity,
) : suspend (LaunchScope) -> Unit {
    /**
     * Suspends for as long as the flow keeps emitting, so it returns only when the flow completes
     * or the caller's scope is cancelled.
     */
    override suspend fun invoke(scope: LaunchScope) {
        activity.viewModel.eventFlow.collect(
            ApplyResultCollector(activity),
        )
    }
}
