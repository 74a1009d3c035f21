package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/** Coroutine body that hides the given bottom sheet. */
internal class HideSheetOnceLambda(
    private val sheetState: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until hidden; behaves the same as HideSheetSuspendLambda.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
