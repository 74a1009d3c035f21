package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/**
 * Suspends until the bottom sheet's hide call returns.
 */
internal class HideBottomSheetAction(
    private val state: BottomSheetState,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        state.hide()
    }
}
