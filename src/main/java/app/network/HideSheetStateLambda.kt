package app.network

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState

/** Hides the given bottom sheet when launched in a scope. */
internal class HideSheetStateLambda(
    private val state: MultiBottomSheetState<ColumnScopeHolder>
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        state.hide()
    }
}
