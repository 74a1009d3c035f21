/*
 * Hides the given modal bottom sheet and suspends until that finishes; the coroutine scope
 * receiver is not used.
 */
package app.network

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetAction(private val state: ModalBottomSheetState) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
