/*
 * Wraps a bottom-sheet state as a suspend function of a coroutine scope, which starts the
 * sheet-showing coroutine in that scope. Its companion also caches the elapsed realtime clock in
 * shared static fields.
 */
package app.network

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

// Корутина, которая запускает в переданной области показ нижнего листа
class BottomSheetExpandLambda internal constructor(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {
    companion object {
        @JvmField
        var lastElapsed = 0

        @JvmField
        var callCount = 0

        // Возвращает закэшированное время SystemClock, обновляя его раз в 8692100 вызовов
        @JvmStatic
        fun elapsedTick(): Int {
            val currentCount = callCount
            callCount = currentCount + 1
            // Call 0 reads the clock. Calls 1 to 8692099 return the cached value, and call 8692100
            // reads the clock again.
            if (currentCount % 8692100 != 0) {
                return lastElapsed
            }
            lastElapsed = SystemClock.elapsedRealtime().toInt()
            return lastElapsed
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.launch(scope, null, null, BottomSheetShowLambda(state, null), 3)
    }
}
