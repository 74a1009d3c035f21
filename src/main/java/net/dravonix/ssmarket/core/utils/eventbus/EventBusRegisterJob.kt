package net.dravonix.ssmarket.core.utils.eventbus

import kotlinx.coroutines.flow.SharedFlow
import shared.CoroutineScope
import shared.EventFlow2
import shared.FlowUtils

internal class EventBusRegisterJob(
    private val flow: SharedFlow<Any?>,
    private val onNext: (Any?) -> Unit,
) {

    // Collects the flow and passes every emitted value to onNext.
    suspend operator fun invoke(scope: CoroutineScope) {
        FlowUtils.collect(
            flow as EventFlow2<Any?>,
            { value -> onNext(value) },
        )
    }
}
