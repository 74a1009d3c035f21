/*
 * Suspending effect that hides the bottom sheet; the coroutine scope it receives goes unused.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class HideSheetEffect(
    private val state: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
