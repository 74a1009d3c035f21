/*
 * Builds a suspending action that may hide the given bottom sheet, deciding from the
 * selected-goods state each time it runs.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal typealias HideEmptyBottomSheetAction = suspend CoroutineScope.() -> Unit

internal fun HideEmptyBottomSheetAction(
    state: BottomSheetState,
    selectedGoods: State<SelectedGoods>,
): HideEmptyBottomSheetAction =
    {
        // Closes the sheet once nothing is selected any more.
        if (selectedGoods.value.items.size <= 0) {
            state.hide()
        }
    }
