/*
 * Suspends until the bottom sheet finishes hiding; the scope argument is unused, and cancelling
 * the calling coroutine stops the hide.
 */
package app.network

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// 바텀시트를 닫는다
@OptIn(ExperimentalMaterialApi::class)
internal class HideSheetCoroutine(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
