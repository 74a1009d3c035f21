package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import kotlinx.coroutines.CoroutineScope

// Collects the view model's event flow until the surrounding scope is cancelled
internal class EventFlowCollector(
    private val activity: SomeCsReturnApplyActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the flow keeps emitting, so it returns only when the flow completes
     * or the caller's scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.eventFlow.collect(
            ApplyResultCollector(activity),
        )
    }
}
