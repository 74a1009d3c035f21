/*
 * Hides the modal bottom sheet once no goods remain selected, reading the selection from the State
 * when the suspend call runs.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.network.AnnotatedTextState as GoodsState

@OptIn(ExperimentalMaterialApi::class)
internal class HideSheetIfEmptyLambda(
    private val sheetState: ModalBottomSheetState,
    private val goodsState: State<GoodsState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Size is never negative, so this holds only when the selection is empty.
        if (goodsState.value.selectedItems.size <= 0) {
            sheetState.hide()
        }
    }
}
