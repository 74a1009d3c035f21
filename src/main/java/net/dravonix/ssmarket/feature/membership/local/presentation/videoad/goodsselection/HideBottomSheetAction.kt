/*
 * Builds a suspending action that hides the given bottom sheet when launched in a coroutine scope;
 * nothing happens before it runs.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal typealias HideBottomSheetAction = suspend CoroutineScope.() -> Unit

internal fun HideBottomSheetAction(
    state: BottomSheetState,
): HideBottomSheetAction =
    {
        state.hide()
    }
