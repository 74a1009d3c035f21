/*
 * Hides a modal bottom sheet and then calls onHidden, packaged as a suspend function value that
 * can be passed to a coroutine launcher.
 */
package app.network

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class SheetHideThenInvokeCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        // Reached only after hide() has returned; the callback is skipped if that coroutine is
        // cancelled during the animation.
        onHidden()
    }
}
