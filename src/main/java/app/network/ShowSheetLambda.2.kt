package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

internal class ShowSheetLambda(
    private val sheetState: MultiBottomSheetState<SheetContent>,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        sheetState.show(SheetContent.JoinSources)
    }
}
