/*
 * Hides a modal bottom sheet and only then runs a callback.
 */
package app.network

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetThenRunTask(
    private val state: ModalBottomSheetState,
    private val onHidden: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        // This is skipped if hide() throws or the coroutine is cancelled.
        onHidden()
    }
}
