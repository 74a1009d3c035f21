package common

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs a view model's queued requests one at a time in the scope the caller launches them in. */
object RequestRunner {

    /** The requests waiting to run, oldest first. */
    class Source {
        private val pending = ArrayDeque<suspend () -> Unit>()

        fun add(request: suspend () -> Unit) {
            pending.addLast(request)
        }

        /** Takes the oldest waiting request; with none waiting, one that does nothing. */
        fun nextRequest(): suspend () -> Unit = pending.removeFirstOrNull() ?: {}
    }

    /**
     * The coroutine body that runs one request. The second argument is the continuation slot
     * of the compiled lambda this stands for; a fresh launch passes null.
     */
    class RunBlock(
        private val request: suspend () -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            request()
        }
    }
}
