/*
 * Shows the given bottom sheet when run as a suspend action; the coroutine scope passed in is not
 * used.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class ShowBottomSheetAction(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
