package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

/** Coroutine body that hides the given bottom sheet. */
internal class HideBottomSheetTask(
    private val state: BottomSheetState,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        state.hide()
    }
}
