/*
 * A stateless suspending callback that cancels the shared TrueTimeManager when run, ignoring the
 * coroutine scope it receives.
 */
package net.dravonix.ssmarket.view.some.main

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager

internal class TrueTimeCanceller : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        TrueTimeManager.cancel()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
