/*
 * Shows the held bottom sheet state as a suspending function of a coroutine scope, which it never
 * uses.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class ShowBottomSheetCoroutine(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
