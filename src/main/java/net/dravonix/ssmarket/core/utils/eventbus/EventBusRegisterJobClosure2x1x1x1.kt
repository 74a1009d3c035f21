package net.dravonix.ssmarket.core.utils.eventbus

/**
 * Suspending collector body that hands every received event to [onNext].
 */
internal class EventBusRegisterJobClosure2x1x1x1(
    private val onNext: (Any?) -> Unit,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        onNext(event)
    }
}
