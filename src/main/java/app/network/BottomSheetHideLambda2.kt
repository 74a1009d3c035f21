/*
 * Wraps hiding the given bottom sheet state as a suspend function value that takes a coroutine
 * scope.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class BottomSheetHideLambda2(
    private val state: MultiBottomSheetState<SheetContent>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the state's hide call returns.
        state.hide()
    }
}
