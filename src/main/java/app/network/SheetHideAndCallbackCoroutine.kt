/*
 * A suspend function object that hides a modal bottom sheet and then runs a callback, so the two
 * steps can be handed to a coroutine launcher together.
 */
package app.network

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class SheetHideAndCallbackCoroutine(
    private val state: ModalBottomSheetState,
    private val onHidden: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
        // hide() suspends until the hide animation ends, so the callback runs only after that.
        onHidden()
    }
}
