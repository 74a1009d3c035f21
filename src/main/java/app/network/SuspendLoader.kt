package app.network

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * flow 의 첫 값을 받아오는 로더입니다. 값이 null 이면 CancellationException 을 던집니다.
 */
class SuspendLoader<T> : Loader<T> {
    /**
     * One extra buffer slot lets a single emit succeed before anyone collects.
     */
    val flow: MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 1)

    override suspend fun load(): T {
        // A null first value is turned into a cancellation, so callers never receive null.
        return flow.firstOrNull() ?: throw CancellationException()
    }
}
