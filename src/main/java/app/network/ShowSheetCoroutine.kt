package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

internal class ShowSheetCoroutine(
    private val state: BottomSheetState
) : suspend (LaunchScope) -> Unit {
    /**
     * Shows the sheet; the scope argument is unused.
     */
    override suspend fun invoke(scope: LaunchScope) {
        state.show()
    }
}
