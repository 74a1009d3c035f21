package net.dravonix.ssmarket.core.utils.eventbus

import x.CoroutineScope

/**
 * Emits a signal on the flow registered under [key], if there is one.
 */
internal class EventBusSendEventClosure2(
    private val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.flowTable[key]?.emit(Unit)
    }
}
