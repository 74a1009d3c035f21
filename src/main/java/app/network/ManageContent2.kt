/*
 * Renders the cash-management bottom sheet as a composable function object. invoke lays out a
 * full-size sheet whose header and body are built from the shared state and callbacks. It then
 * launches an effect that shows or hides the sheet when the state's visibility flag changes.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

class ManageContent2(
    private val sheetState: BottomSheetState,
    private val state: CashManageState,
    private val onSelect: (ChargeAmount) -> Unit,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val isLoading: Boolean,
    private val onChargeSuccess: () -> Unit,
    private val onChargeFail: () -> Unit,
    private val onChargeProgress: () -> Unit,
    private val onBuySuccess: (FdsExceptionInfo) -> Unit,
    private val onBuyFail: () -> Unit,
    private val onBuyProgress: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.fillMaxSize()
        val containerColor = DravonixColor.primary04
        // Only the two top corners are rounded, 16dp each, and the bottom edge stays square.
        val shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
        // Header and content are rebuilt on every recomposition, so they always capture the
        // current state and callbacks.
        val header = ManageSheetHeader(state, onSelect, onPrimaryClick)
        val content = ManageContent(onSecondaryClick, onDismiss, isLoading, state, onChargeSuccess, onChargeFail, onChargeProgress, onBuySuccess, onBuyFail, onBuyProgress)
        BottomSheetLayout(modifier, sheetState, containerColor, shape, header = header, content = content)
        // Shows or hides the sheet whenever the visibility flag of the state changes
        val toggleAction = remember(state, sheetState) {
            // A new action object is remembered for each new state and sheetState pair.
            BottomSheetToggleAction(state, sheetState)
        }
        // The toggle action runs as the effect body and restarts only when the visibility flag
        // changes. If a new action is remembered while the flag stays the same, it does not run
        // until the flag flips.
        LaunchedEffect(state.isBottomSheetVisible, toggleAction)
    }
}
