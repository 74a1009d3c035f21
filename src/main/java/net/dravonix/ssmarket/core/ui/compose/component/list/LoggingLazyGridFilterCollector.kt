package net.dravonix.ssmarket.core.ui.compose.component.list

import kotlinx.coroutines.flow.FlowCollector

// Passes a pair downstream only when its first component is true.
class LoggingLazyGridFilterCollector(
    private val downstream: FlowCollector<Pair<Boolean, Int>>,
) : FlowCollector<Pair<Boolean, Int>> {

    override suspend fun emit(value: Pair<Boolean, Int>) {
        if (value.first) {
            downstream.emit(value)
        }
    }
}
