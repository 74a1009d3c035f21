package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/**
 * Suspends until the bottom sheet's show call returns.
 */
internal class ShowBottomSheetAction(
    private val state: BottomSheetState,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        state.show()
    }
}
