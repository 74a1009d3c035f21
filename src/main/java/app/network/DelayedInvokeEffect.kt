/*
 * Suspend block for launch: waits 300 milliseconds, then runs the stored action once, inside the
 * launching coroutine.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedInvokeEffect(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        action()
    }
}
