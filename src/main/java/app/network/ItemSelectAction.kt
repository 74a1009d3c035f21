package app.network

import androidx.compose.runtime.MutableState

// Click action: stores the given BottomSheetChange in the state.
internal class ItemSelectAction(
    private val change: BottomSheetChange,
    private val state: MutableState<BottomSheetChange>,
) : Function0<Unit> {
    override fun invoke() {
        BottomSheetComposables.setChange(state, change)
    }
}
