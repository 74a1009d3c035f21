package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/** Coroutine body that hides the given bottom sheet. */
internal class HideSheetSuspendLambda(
    private val sheetState: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the sheet finishes hiding; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
