/*
 * Runs a given action after a fixed 200 ms suspension inside a coroutine.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedAction(
    private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused; if the coroutine is cancelled during this delay, the
        // action never runs.
        delay(200)
        action()
    }
}
