package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

// Coroutine block that opens the given bottom sheet.
internal class BottomSheetShower(
    private val bottomSheetState: BottomSheetState,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        bottomSheetState.show()
    }
}
