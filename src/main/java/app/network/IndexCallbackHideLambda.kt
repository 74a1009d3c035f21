/*
 * Suspending action that first passes the stored index to the callback and then hides the sheet.
 * The callback has therefore already run even if the hide is cancelled.
 */
package app.network

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class IndexCallbackHideLambda(
    private val callback: (Int) -> Unit,
    private val index: Int,
    private val state: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(index)
        state.hide()
    }
}
