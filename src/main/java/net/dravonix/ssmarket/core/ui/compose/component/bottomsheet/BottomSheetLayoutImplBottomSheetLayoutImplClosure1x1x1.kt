/*
 * Suspending function object that hides the bottom sheet state passed to its constructor whenever
 * it is invoked, ignoring the coroutine scope argument.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import kotlinx.coroutines.CoroutineScope

internal class BottomSheetLayoutImplBottomSheetLayoutImplClosure1x1x1(
    private val state: AbstractBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.hide()
    }
}
