/*
 * Suspending action that shows the bottom sheet; it returns only once show completes and ignores
 * the scope argument.
 */
package app.network

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowSheetLambda(
    private val state: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
