package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/** Suspending block that opens the given bottom sheet. */
internal class ShowBottomSheet(
    private val state: BottomSheetState,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        state.show()
    }
}
