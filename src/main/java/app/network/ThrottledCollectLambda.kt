package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards upstream values, dropping any that arrive less than periodMillis after the last forwarded one.
class ThrottledCollectLambda<T>(
    private val upstream: Flow<T>,
    private val periodMillis: Long,
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        var lastEmitTime = 0L
        upstream.collect {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastEmitTime >= periodMillis) {
                lastEmitTime = currentTime
                collector.emit(it)
            }
        }
    }
}
