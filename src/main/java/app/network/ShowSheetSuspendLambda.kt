package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/** Coroutine body that expands the given bottom sheet. */
internal class ShowSheetSuspendLambda(
    private val sheetState: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the sheet finishes expanding; scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
