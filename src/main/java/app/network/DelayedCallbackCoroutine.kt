/*
 * Suspend block that waits 200 ms, then runs the callback; cancellation during the wait skips the
 * callback.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedCallbackCoroutine(private val callback: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        callback()
    }
}
