/*
 * Suspends for time milliseconds, then runs the wrapped block with the given CoroutineScope as its
 * receiver.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedActionLambda(
    private val time: Long,
    private val function: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(time)
        coroutineScope.function()
    }
}
