/*
 * A suspending check that reads the current selection state and hides the bottom sheet only when
 * no selected items remain.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import app.network.AnnotatedTextState
import kotlinx.coroutines.CoroutineScope

internal class SheetVisibilityCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val state: State<AnnotatedTextState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Close the sheet once there is nothing left in it
        if (state.value.selectedItems.size <= 0) {
            sheetState.hide()
        }
    }
}
