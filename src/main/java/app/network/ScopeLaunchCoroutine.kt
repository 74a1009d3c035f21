/*
 * Launches the event, lens-availability and back-ad collectors as separate children of the scope,
 * so each suspending collection runs alongside the others; invoke returns without waiting for
 * them.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScopeLaunchCoroutine(private val fragment: IntegratedSearchGoodsFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { EventCollectCoroutine(fragment).run() }
        scope.launch { SinsangLensCollectCoroutine(fragment).run() }
        scope.launch { BackAdCollectCoroutine(fragment).run() }
    }
}
