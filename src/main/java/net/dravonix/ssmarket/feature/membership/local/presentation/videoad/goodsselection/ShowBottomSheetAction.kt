/*
 * Builds a suspending action that shows the given bottom sheet when launched in a coroutine scope;
 * nothing happens before it runs.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal typealias ShowBottomSheetAction = suspend CoroutineScope.() -> Unit

internal fun ShowBottomSheetAction(
    state: BottomSheetState,
): ShowBottomSheetAction =
    {
        state.show()
    }
