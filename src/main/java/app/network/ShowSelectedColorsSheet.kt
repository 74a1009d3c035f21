/*
 * Suspending action that opens the color-selection multi bottom sheet on the SelectedColors tab;
 * the coroutine scope argument is ignored.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

class ShowSelectedColorsSheet(
    private val state: MultiBottomSheetState<ColorSelectionTab>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show(ColorSelectionTab.SelectedColors)
    }
}
