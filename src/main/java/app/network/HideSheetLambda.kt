/*
 * Suspending action that hides the bottom sheet; it returns only once hide completes and ignores
 * the scope argument.
 */
package app.network

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetLambda(
    private val state: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
