package common

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Receives an activity's events, dropping those that arrive once the activity is finishing, and
 * hands the rest to [onEvent].
 */
class ActivityEventHandler<T>(
    private val activity: Activity,
    private val onEvent: (T) -> Unit = {},
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (!activity.isFinishing) onEvent(value)
    }

    /** An event stream observed with start, error and end callbacks around its handler. */
    class Collector<T>(private val events: Flow<T>) {
        fun observe(
            scope: CoroutineScope,
            onStart: () -> Unit,
            onError: (Throwable) -> Unit,
            onEnd: (Throwable?) -> Unit,
            handler: FlowCollector<T>,
        ) {
            scope.launch {
                events
                    .onStart { onStart() }
                    .onCompletion { onEnd(it) }
                    .catch { onError(it) }
                    .collect(handler)
            }
        }
    }
}
