/*
 * Suspend block that opens the multi bottom sheet on the GoToImagesByColor tab, usable directly as
 * a CoroutineScope.launch block.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class ShowBottomSheetCoroutine(private val state: MultiBottomSheetState<ColorSelectionTab>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show(ColorSelectionTab.GoToImagesByColor)
    }
}
