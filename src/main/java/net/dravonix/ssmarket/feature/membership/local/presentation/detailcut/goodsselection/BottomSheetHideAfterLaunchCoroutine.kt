/*
 * Wraps a ModalBottomSheetState as a suspend function of a CoroutineScope; invoking it ignores the
 * scope and suspends in hide.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetHideAfterLaunchCoroutine(val state: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { state.hide() }
}
