/*
 * A suspending block that shows the modal bottom sheet it was given and ignores its scope
 * argument.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ShowSheetCoroutine(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller stays suspended until the sheet has been shown.
        sheetState.show()
    }
}
