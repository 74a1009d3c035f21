package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import app.network.UnsubscribeState
import kotlinx.coroutines.flow.FlowCollector

// Passes each state's result flag on to the downstream collector.
class StateCollector<T>(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<UnsubscribeState> {
    /**
     * Emits each state's result flag unchanged, null included, to the wrapped collector; T is
     * unused.
     */
    override suspend fun emit(
        value: UnsubscribeState,
    ) = collector
        .emit(
            value.result,
        )
}
