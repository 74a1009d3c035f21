/*
 * A suspending block that hides the modal bottom sheet it holds; the scope argument passed in is
 * unused.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideSheetCoroutine(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller's coroutine stays suspended until the hide completes.
        sheetState.hide()
    }
}
