/*
 * Wraps a ModalBottomSheetState as a suspend function taking a CoroutineScope; the scope goes
 * unused and invoking suspends in hide.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetHideCoroutine(val state: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { state.hide() }
}
