package app.network

import androidx.compose.runtime.MutableState

// Click action: stores the given BottomSheetSelection in the state.
internal class ItemToggleAction(
    private val selection: BottomSheetSelection,
    private val state: MutableState<BottomSheetSelection>,
) : Function0<Unit> {
    override fun invoke() {
        BottomSheetComposables.setSelection(state, selection)
    }
}
