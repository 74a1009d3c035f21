/*
 * A suspending block that hides the filter bottom sheet when run; the coroutine scope argument is
 * not used.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class HideFilterSheetCoroutine(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the sheet has finished hiding.
        sheetState.hide()
    }
}
