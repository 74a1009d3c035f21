package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class BottomSheetHideLambda2(
    private val state: MultiBottomSheetState<SheetContent>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        state.hide()
    }
}
