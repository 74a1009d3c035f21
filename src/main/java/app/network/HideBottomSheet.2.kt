/*
 * Suspending action that hides the color-selection multi bottom sheet; the coroutine scope it is
 * passed is not used.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class HideBottomSheet(
    private val state: MultiBottomSheetState<ColorSelectionTab>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
