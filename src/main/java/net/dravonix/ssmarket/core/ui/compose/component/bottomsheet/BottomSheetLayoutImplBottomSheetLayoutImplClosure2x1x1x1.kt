/*
 * Suspending function object that calls hide on its captured bottom sheet state each time it runs;
 * the received coroutine scope goes unused.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal class BottomSheetLayoutImplBottomSheetLayoutImplClosure2x1x1x1(
    private val state: AbstractBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.hide()
    }
}
