/*
 * Coroutine body that first reports value through notify and then hides the bottom sheet,
 * suspending until the hide finishes.
 */
package app.network

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class SheetHideNotifySuspend(
    private val notify: (Int) -> Unit,
    private val value: Int,
    private val state: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        notify(value)
        state.hide()
    }
}
