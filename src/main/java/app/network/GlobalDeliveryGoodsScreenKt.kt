/*
 * Screen that wraps the goods list in a bottom sheet layout whose toolbar shows the order bar, and
 * drives the sheet from the UI state. User actions go straight out through the callbacks. The
 * sheet opens or closes only when state.bottomSheet.isExpanded changes, through jobs launched on
 * the screen's coroutine scope.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState

@Composable
fun GlobalDeliveryGoodsScreen(
    state: GoodsUiState,
    onBackClick: () -> Unit,
    onBottomBarClick: () -> Unit,
    onReload: () -> Unit,
    onItemClick: ((Long, GoodsInfoUiModel.GoodsItemId) -> Unit),
    onBottomSheetHidden: () -> Unit,
    onDetailClick: ((Long) -> Unit),
    onInputChange: ((Long, String) -> Unit)
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Remembered without keys, so the handler keeps the callback from the first composition.
    val hiddenHandler = remember { BottomSheetHiddenHandler(onBottomSheetHidden) }
    val bottomSheetState = rememberBottomSheetState(
        hiddenHandler = hiddenHandler
    )

    // A detail click sends the order serial number taken from the current state.
    BottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        state = bottomSheetState,
        toolbarContent = {
            GoodsBottomBarContent(
                toolbarState = state,
                onDetailClick = { onDetailClick(state.placeOrderSerialNumber) },
                onHideBottomSheet = onBottomSheetHidden
            )
        }
    ) {
        // Each lambda here forwards its arguments to the matching screen callback unchanged.
        GoodsScreenContent(
            onBackClick = { onBackClick() },
            state = state,
            listState = listState,
            coroutineScope = coroutineScope,
            onReload = { onReload() },
            onBottomBarClick = { onBottomBarClick() },
            onItemClick = { itemId, goodsItemId -> onItemClick(itemId, goodsItemId) },
            onInputChange = { serialNumber, text ->
                onInputChange(serialNumber, text)
            }
        )
    }

    // Keep the bottom sheet in sync with the expanded flag of the UI state.
    LaunchedEffect(state.bottomSheet.isExpanded) {
        if (state.bottomSheet.isExpanded) {
            // Launched on the screen scope rather than the effect's own scope, so a later key
            // change restarts the effect without cancelling this job.
            coroutineScope.launch(block = ShowBottomSheetAction(bottomSheetState))
        } else {
            coroutineScope.launch(block = HideBottomSheetAction(bottomSheetState))
        }
    }
}
