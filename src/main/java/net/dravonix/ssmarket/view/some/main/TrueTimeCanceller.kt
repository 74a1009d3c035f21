package net.dravonix.ssmarket.view.some.main

import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import kotlinx.coroutines.CoroutineScope as bmU

internal class TrueTimeCanceller : suspend (bmU) -> Unit {
    suspend fun run() {
        // The scope argument is ignored, and cancellation needs no activity state.
        TrueTimeManager.cancel()
    }

    override suspend fun invoke(scope: bmU) {
        run()
    }
}
