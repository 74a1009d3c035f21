package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class SheetDismissCoroutine(
    private val sheetState: BottomSheetState,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        sheetState.hide()
    }
}
