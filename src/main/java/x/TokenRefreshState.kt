package x

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Whether an access-token refresh is under way: a refresh run through [track] counts from its
 * start until its flow completes, so a second caller can wait instead of refreshing again.
 */
object TokenRefreshState {
    private val running = AtomicInteger(0)

    @JvmStatic
    fun isRefreshing(): Boolean = running.get() > 0

    fun <T> track(refresh: Flow<T>): Flow<T> =
        refresh.onStart { running.incrementAndGet() }.onCompletion { running.decrementAndGet() }
}
