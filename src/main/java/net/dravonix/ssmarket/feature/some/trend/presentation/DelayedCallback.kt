package net.dravonix.ssmarket.feature.some.trend.presentation

/**
 * Failure handler that runs the given callback, whatever the failed answer.
 */
internal class DelayedCallback<T>(private val callback: () -> Unit) : suspend (T) -> Unit {
    override suspend fun invoke(response: T) {
        callback()
    }
}
