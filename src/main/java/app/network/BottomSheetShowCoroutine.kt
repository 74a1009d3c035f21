/*
 * A suspend lambda object that shows the held multi-sheet state at its FLOOR phase when run in a
 * coroutine scope; the scope argument itself is never used.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class BottomSheetShowCoroutine(
    private val state: MultiBottomSheetState<SheetPhases.Phase>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (2 % 2).let {
            (counterA + 15).also { counterB = it % 128 }.let {
                if (it % 2 == 0) throw NullPointerException()
            }
            state.show(SheetPhases.Phase.FLOOR)
            (counterB + 43).also { counterA = it % 128 }.let {
            }
        }
    }
}

/**
 * File-level counters read and rewritten modulo 128 around the show call.
 */
private var counterA = 0
private var counterB = 1
