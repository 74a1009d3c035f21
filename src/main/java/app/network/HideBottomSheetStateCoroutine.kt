/*
 * Suspend block that closes the ColorSelectionTab multi bottom sheet through state.hide(), usable
 * as a CoroutineScope.launch block.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class HideBottomSheetStateCoroutine(private val state: MultiBottomSheetState<ColorSelectionTab>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
